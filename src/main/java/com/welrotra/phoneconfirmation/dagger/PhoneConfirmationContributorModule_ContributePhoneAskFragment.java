/*
 * Declares how PhoneAskFragment gets injected: a nested injector type with its factory, and an
 * abstract method that accepts that factory as a general AndroidInjector.Factory.
 */
package com.welrotra.phoneconfirmation.dagger;

import com.welrotra.phoneconfirmation.fragment.PhoneAskFragment;

import dagger.android.AndroidInjector;

public abstract class PhoneConfirmationContributorModule_ContributePhoneAskFragment {
  /**
   * Private, so no instance or outside subclass of this holder exists.
   */
  private PhoneConfirmationContributorModule_ContributePhoneAskFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneAskFragmentSubcomponent.Factory builder);

  public interface PhoneAskFragmentSubcomponent extends AndroidInjector<PhoneAskFragment> {
    interface Factory extends AndroidInjector.Factory<PhoneAskFragment> { }
  }
}
