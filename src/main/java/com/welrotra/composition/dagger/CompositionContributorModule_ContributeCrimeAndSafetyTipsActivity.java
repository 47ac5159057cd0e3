/*
 * Declares the subcomponent that injects CrimeAndSafetyTipsActivity. The abstract method turns its
 * Factory into AndroidInjector.Factory<?>, so Dagger Android can build an injector for each
 * activity instance.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.activity.CrimeAndSafetyTipsActivity;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeCrimeAndSafetyTipsActivity {
  private CompositionContributorModule_ContributeCrimeAndSafetyTipsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrimeAndSafetyTipsActivitySubcomponent.Factory builder);

  public interface CrimeAndSafetyTipsActivitySubcomponent extends AndroidInjector<CrimeAndSafetyTipsActivity> {
    interface Factory extends AndroidInjector.Factory<CrimeAndSafetyTipsActivity> { }
  }
}
