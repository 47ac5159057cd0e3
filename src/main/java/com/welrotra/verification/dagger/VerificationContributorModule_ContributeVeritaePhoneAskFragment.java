package com.welrotra.verification.dagger;

import com.welrotra.verification.challenge.phoneAsk.VeritaePhoneAskFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The abstract method exists only to bind the
 * subcomponent's factory as an injector factory.
 */
public abstract class VerificationContributorModule_ContributeVeritaePhoneAskFragment {
  private VerificationContributorModule_ContributeVeritaePhoneAskFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VeritaePhoneAskFragmentSubcomponent.Factory builder);

  public interface VeritaePhoneAskFragmentSubcomponent extends AndroidInjector<VeritaePhoneAskFragment> {
    interface Factory extends AndroidInjector.Factory<VeritaePhoneAskFragment> { }
  }
}
