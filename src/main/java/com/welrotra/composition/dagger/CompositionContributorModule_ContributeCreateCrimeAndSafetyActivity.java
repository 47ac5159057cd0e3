/*
 * Sets up injection for CreateCrimeAndSafetyActivity. A subcomponent extends AndroidInjector for
 * the activity, and the abstract method returns its Factory typed as AndroidInjector.Factory<?>,
 * letting Dagger Android create an injector per activity.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.activity.CreateCrimeAndSafetyActivity;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeCreateCrimeAndSafetyActivity {
  private CompositionContributorModule_ContributeCreateCrimeAndSafetyActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateCrimeAndSafetyActivitySubcomponent.Factory builder);

  public interface CreateCrimeAndSafetyActivitySubcomponent extends AndroidInjector<CreateCrimeAndSafetyActivity> {
    interface Factory extends AndroidInjector.Factory<CreateCrimeAndSafetyActivity> { }
  }
}
