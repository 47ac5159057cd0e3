/*
 * Pairs CrimeAndSafetyTipsFragment with an AndroidInjector subcomponent. The nested Factory
 * creates an injector per fragment instance, and the abstract method exposes that Factory to
 * Dagger Android as AndroidInjector.Factory<?>.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.fragment.CrimeAndSafetyTipsFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeCrimeAndSafetyTipsFragment {
  private CompositionContributorModule_ContributeCrimeAndSafetyTipsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrimeAndSafetyTipsFragmentSubcomponent.Factory builder);

  public interface CrimeAndSafetyTipsFragmentSubcomponent extends AndroidInjector<CrimeAndSafetyTipsFragment> {
    interface Factory extends AndroidInjector.Factory<CrimeAndSafetyTipsFragment> { }
  }
}
