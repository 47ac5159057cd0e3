package com.welrotra.verification.dagger;

import com.welrotra.verification.challenge.phoneVerify.VeritaePhoneVerifyFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The abstract method exists only to bind the
 * subcomponent's factory as an injector factory.
 */
public abstract class VerificationContributorModule_ContributeVeritaePhoneVerifyFragment {
  private VerificationContributorModule_ContributeVeritaePhoneVerifyFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VeritaePhoneVerifyFragmentSubcomponent.Factory builder);

  public interface VeritaePhoneVerifyFragmentSubcomponent extends AndroidInjector<VeritaePhoneVerifyFragment> {
    interface Factory extends AndroidInjector.Factory<VeritaePhoneVerifyFragment> { }
  }
}
