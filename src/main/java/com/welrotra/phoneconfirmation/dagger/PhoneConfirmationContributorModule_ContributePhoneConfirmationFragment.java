/*
 * Declares how PhoneConfirmationFragment gets injected: a nested injector type with its factory,
 * and an abstract method that accepts that factory as a general AndroidInjector.Factory.
 */
package com.welrotra.phoneconfirmation.dagger;

import com.welrotra.phoneconfirmation.fragment.PhoneConfirmationFragment;

import dagger.android.AndroidInjector;

public abstract class PhoneConfirmationContributorModule_ContributePhoneConfirmationFragment {
  private PhoneConfirmationContributorModule_ContributePhoneConfirmationFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneConfirmationFragmentSubcomponent.Factory builder);

  /**
   * It has no scope annotation, unlike the activity's injector.
   */
  public interface PhoneConfirmationFragmentSubcomponent extends AndroidInjector<PhoneConfirmationFragment> {
    interface Factory extends AndroidInjector.Factory<PhoneConfirmationFragment> { }
  }
}
