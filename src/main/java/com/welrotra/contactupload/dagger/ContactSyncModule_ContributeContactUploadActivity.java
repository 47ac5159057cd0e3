/*
 * Declares the subcomponent that injects ContactSyncActivity, with the abstract method exposing
 * its factory as a general AndroidInjector.Factory; the subcomponent carries the PerActivity
 * annotation.
 */
package com.welrotra.contactupload.dagger;

import com.welrotra.contactupload.ui.ContactSyncActivity;
import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

public abstract class ContactSyncModule_ContributeContactUploadActivity {
  private ContactSyncModule_ContributeContactUploadActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactSyncActivitySubcomponent.Factory builder);

  @PerActivity
  public interface ContactSyncActivitySubcomponent extends AndroidInjector<ContactSyncActivity> {
    interface Factory extends AndroidInjector.Factory<ContactSyncActivity> { }
  }
}
