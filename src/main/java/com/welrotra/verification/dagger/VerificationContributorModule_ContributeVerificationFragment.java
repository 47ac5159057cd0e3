package com.welrotra.verification.dagger;

import com.welrotra.verification.VerificationFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The abstract method exists only to bind the
 * subcomponent's factory as an injector factory.
 */
public abstract class VerificationContributorModule_ContributeVerificationFragment {
  private VerificationContributorModule_ContributeVerificationFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerificationFragmentSubcomponent.Factory builder);

  public interface VerificationFragmentSubcomponent extends AndroidInjector<VerificationFragment> {
    interface Factory extends AndroidInjector.Factory<VerificationFragment> { }
  }
}
