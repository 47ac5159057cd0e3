/*
 * Declares the AndroidInjector subcomponent for CrimeAndSafetyDescriptionsActivity. The nested
 * Factory creates an injector for a given activity instance, and the abstract method returns that
 * Factory as AndroidInjector.Factory<?> so Dagger Android can find it.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.activity.CrimeAndSafetyDescriptionsActivity;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeCrimeAndSafetyDescriptionsActivity {
  private CompositionContributorModule_ContributeCrimeAndSafetyDescriptionsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrimeAndSafetyDescriptionsActivitySubcomponent.Factory builder);

  public interface CrimeAndSafetyDescriptionsActivitySubcomponent extends AndroidInjector<CrimeAndSafetyDescriptionsActivity> {
    interface Factory extends AndroidInjector.Factory<CrimeAndSafetyDescriptionsActivity> { }
  }
}
