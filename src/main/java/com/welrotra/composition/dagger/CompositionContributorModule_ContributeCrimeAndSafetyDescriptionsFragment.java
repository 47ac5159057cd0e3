/*
 * Gives CrimeAndSafetyDescriptionsFragment its own AndroidInjector subcomponent, with a Factory
 * that builds an injector for one fragment. The abstract method exposes the Factory as
 * AndroidInjector.Factory<?>, the shape Dagger Android expects when injecting fragments.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.fragment.CrimeAndSafetyDescriptionsFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeCrimeAndSafetyDescriptionsFragment {
  private CompositionContributorModule_ContributeCrimeAndSafetyDescriptionsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrimeAndSafetyDescriptionsFragmentSubcomponent.Factory builder);

  public interface CrimeAndSafetyDescriptionsFragmentSubcomponent extends AndroidInjector<CrimeAndSafetyDescriptionsFragment> {
    interface Factory extends AndroidInjector.Factory<CrimeAndSafetyDescriptionsFragment> { }
  }
}
