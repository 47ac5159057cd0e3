package com.welrotra.verification.dagger;

import com.welrotra.verification.challenge.postcard.VeritaePostcardFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The abstract method exists only to bind the
 * subcomponent's factory as an injector factory.
 */
public abstract class VerificationContributorModule_ContributeVeritaePostcardFragment {
  private VerificationContributorModule_ContributeVeritaePostcardFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VeritaePostcardFragmentSubcomponent.Factory builder);

  public interface VeritaePostcardFragmentSubcomponent extends AndroidInjector<VeritaePostcardFragment> {
    interface Factory extends AndroidInjector.Factory<VeritaePostcardFragment> { }
  }
}
