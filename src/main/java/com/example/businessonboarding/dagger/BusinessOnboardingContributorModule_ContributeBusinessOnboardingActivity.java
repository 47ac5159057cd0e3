/*
 * Declares how BusinessOnboardingActivity is injected: a subcomponent and its Factory, which the
 * abstract method takes as a wildcard AndroidInjector.Factory.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.activity.BusinessOnboardingActivity;
import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

public abstract class BusinessOnboardingContributorModule_ContributeBusinessOnboardingActivity {
  private BusinessOnboardingContributorModule_ContributeBusinessOnboardingActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessOnboardingActivitySubcomponent.Factory builder);

  /**
   * Bindings scoped PerActivity get one instance for each subcomponent built, which is one for
   * each activity it injects.
   */
  @PerActivity
  public interface BusinessOnboardingActivitySubcomponent extends AndroidInjector<BusinessOnboardingActivity> {
    interface Factory extends AndroidInjector.Factory<BusinessOnboardingActivity> { }
  }
}
