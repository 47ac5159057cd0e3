/*
 * Defines injection for CrimeAndSafetyIncidentsFragment. Its subcomponent extends AndroidInjector
 * for the fragment, and the abstract method returns the subcomponent's Factory as
 * AndroidInjector.Factory<?> for Dagger Android to create injectors from.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.fragment.CrimeAndSafetyIncidentsFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeCrimeAndSafetyIncidentsFragment {
  private CompositionContributorModule_ContributeCrimeAndSafetyIncidentsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrimeAndSafetyIncidentsFragmentSubcomponent.Factory builder);

  public interface CrimeAndSafetyIncidentsFragmentSubcomponent extends AndroidInjector<CrimeAndSafetyIncidentsFragment> {
    interface Factory extends AndroidInjector.Factory<CrimeAndSafetyIncidentsFragment> { }
  }
}
