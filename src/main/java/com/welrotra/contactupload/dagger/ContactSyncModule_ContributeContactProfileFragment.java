/*
 * Declares the subcomponent that injects ContactInviteFragment; the abstract method takes that
 * subcomponent's factory and exposes it as a general AndroidInjector.Factory.
 */
package com.welrotra.contactupload.dagger;

import com.welrotra.contactupload.ui.ContactInviteFragment;

import dagger.android.AndroidInjector;

public abstract class ContactSyncModule_ContributeContactProfileFragment {
  private ContactSyncModule_ContributeContactProfileFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactInviteFragmentSubcomponent.Factory builder);

  public interface ContactInviteFragmentSubcomponent extends AndroidInjector<ContactInviteFragment> {
    interface Factory extends AndroidInjector.Factory<ContactInviteFragment> { }
  }
}
