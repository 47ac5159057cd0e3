/*
 * Declares an AndroidInjector subcomponent for CrimeAndSafetyAudienceFragment. Its Factory builds
 * an injector for each fragment instance, and the abstract method exposes that Factory as
 * AndroidInjector.Factory<?>, the type Dagger Android resolves injectors through.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.fragment.CrimeAndSafetyAudienceFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeCrimeAndSafetyAudienceFragment {
  private CompositionContributorModule_ContributeCrimeAndSafetyAudienceFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrimeAndSafetyAudienceFragmentSubcomponent.Factory builder);

  public interface CrimeAndSafetyAudienceFragmentSubcomponent extends AndroidInjector<CrimeAndSafetyAudienceFragment> {
    interface Factory extends AndroidInjector.Factory<CrimeAndSafetyAudienceFragment> { }
  }
}
