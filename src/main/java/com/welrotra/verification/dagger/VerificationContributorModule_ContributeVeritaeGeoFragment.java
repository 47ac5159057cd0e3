package com.welrotra.verification.dagger;

import com.welrotra.verification.challenge.geo.VeritaeGeoFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The abstract method exists only to bind the
 * subcomponent's factory as an injector factory.
 */
public abstract class VerificationContributorModule_ContributeVeritaeGeoFragment {
  private VerificationContributorModule_ContributeVeritaeGeoFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VeritaeGeoFragmentSubcomponent.Factory builder);

  public interface VeritaeGeoFragmentSubcomponent extends AndroidInjector<VeritaeGeoFragment> {
    interface Factory extends AndroidInjector.Factory<VeritaeGeoFragment> { }
  }
}
