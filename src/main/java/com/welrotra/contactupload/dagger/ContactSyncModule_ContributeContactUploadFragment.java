/*
 * Supplies the injector for ContactSyncFragment: a subcomponent type that injects that fragment,
 * and an abstract method that exposes its factory as a wildcard AndroidInjector factory. The
 * private constructor blocks instances.
 */
package com.welrotra.contactupload.dagger;

import com.welrotra.contactupload.ui.ContactSyncFragment;

import dagger.android.AndroidInjector;

public abstract class ContactSyncModule_ContributeContactUploadFragment {
  private ContactSyncModule_ContributeContactUploadFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactSyncFragmentSubcomponent.Factory builder);

  public interface ContactSyncFragmentSubcomponent extends AndroidInjector<ContactSyncFragment> {
    interface Factory extends AndroidInjector.Factory<ContactSyncFragment> { }
  }
}
