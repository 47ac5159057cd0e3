/*
 * Declares how PhoneVerifyFragment gets injected: a nested injector type with its factory, and an
 * abstract method that accepts that factory as a general AndroidInjector.Factory.
 */
package com.welrotra.phoneconfirmation.dagger;

import com.welrotra.phoneconfirmation.fragment.PhoneVerifyFragment;

import dagger.android.AndroidInjector;

public abstract class PhoneConfirmationContributorModule_ContributePhoneVerifyFragment {
  /**
   * Private, so the class only holds declarations.
   */
  private PhoneConfirmationContributorModule_ContributePhoneVerifyFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneVerifyFragmentSubcomponent.Factory builder);

  public interface PhoneVerifyFragmentSubcomponent extends AndroidInjector<PhoneVerifyFragment> {
    interface Factory extends AndroidInjector.Factory<PhoneVerifyFragment> { }
  }
}
