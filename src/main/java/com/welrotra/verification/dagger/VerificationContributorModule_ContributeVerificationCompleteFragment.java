package com.welrotra.verification.dagger;

import com.welrotra.verification.view.complete.VerificationCompleteFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The abstract method exists only to bind the
 * subcomponent's factory as an injector factory.
 */
public abstract class VerificationContributorModule_ContributeVerificationCompleteFragment {
  private VerificationContributorModule_ContributeVerificationCompleteFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerificationCompleteFragmentSubcomponent.Factory builder);

  public interface VerificationCompleteFragmentSubcomponent extends AndroidInjector<VerificationCompleteFragment> {
    interface Factory extends AndroidInjector.Factory<VerificationCompleteFragment> { }
  }
}
