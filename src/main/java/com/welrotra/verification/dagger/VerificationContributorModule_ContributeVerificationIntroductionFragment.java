package com.welrotra.verification.dagger;

import com.welrotra.verification.view.introduction.VerificationIntroductionFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The abstract method exists only to bind the
 * subcomponent's factory as an injector factory.
 */
public abstract class VerificationContributorModule_ContributeVerificationIntroductionFragment {
  private VerificationContributorModule_ContributeVerificationIntroductionFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerificationIntroductionFragmentSubcomponent.Factory builder);

  public interface VerificationIntroductionFragmentSubcomponent extends AndroidInjector<VerificationIntroductionFragment> {
    interface Factory extends AndroidInjector.Factory<VerificationIntroductionFragment> { }
  }
}
