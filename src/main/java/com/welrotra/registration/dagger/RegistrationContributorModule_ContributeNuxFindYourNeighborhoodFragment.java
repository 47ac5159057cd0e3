/*
 * Binds the injector subcomponent factory for NuxFindYourNeighborhoodFragment as an
 * AndroidInjector.Factory, so Dagger Android can build that subcomponent when the fragment is
 * injected.
 */
package com.welrotra.registration.dagger;

import com.welrotra.registration.fragment.NuxFindYourNeighborhoodFragment;

import dagger.android.AndroidInjector;

public abstract class RegistrationContributorModule_ContributeNuxFindYourNeighborhoodFragment {
  private RegistrationContributorModule_ContributeNuxFindYourNeighborhoodFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxFindYourNeighborhoodFragmentSubcomponent.Factory builder);

  public interface NuxFindYourNeighborhoodFragmentSubcomponent extends AndroidInjector<NuxFindYourNeighborhoodFragment> {
    interface Factory extends AndroidInjector.Factory<NuxFindYourNeighborhoodFragment> { }
  }
}
