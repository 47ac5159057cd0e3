/*
 * Declares how PhoneConfirmationActivity gets injected: a nested injector type with its factory,
 * and an abstract method that accepts that factory as a general AndroidInjector.Factory.
 */
package com.welrotra.phoneconfirmation.dagger;

import com.welrotra.inject.PerActivity;
import com.welrotra.phoneconfirmation.activity.PhoneConfirmationActivity;

import dagger.android.AndroidInjector;

public abstract class PhoneConfirmationContributorModule_ContributePhoneConfirmationActivity {
  private PhoneConfirmationContributorModule_ContributePhoneConfirmationActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneConfirmationActivitySubcomponent.Factory builder);

  /**
   * Of the four phone confirmation injectors, only this one carries the PerActivity scope.
   */
  @PerActivity
  public interface PhoneConfirmationActivitySubcomponent extends AndroidInjector<PhoneConfirmationActivity> {
    interface Factory extends AndroidInjector.Factory<PhoneConfirmationActivity> { }
  }
}
