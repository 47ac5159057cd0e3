/*
 * Registers a per-activity subcomponent for UserListingActivity. The abstract method publishes its
 * Factory as the activity's AndroidInjector.Factory so that injection can find it.
 */
package com.welrotra.classifieds.dagger;

import com.welrotra.inject.PerActivity;

import com.welrotra.classifieds.userListing.UserListingActivity;

import dagger.android.AndroidInjector;

public abstract class ClassifiedsContributorModule_ContributeUserListingActivity {
  private ClassifiedsContributorModule_ContributeUserListingActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserListingActivitySubcomponent.Factory builder);

  /**
   * Scoped PerActivity, so scoped bindings live as long as one injector.
   */
  @PerActivity
  public interface UserListingActivitySubcomponent extends AndroidInjector<UserListingActivity> {
    interface Factory extends AndroidInjector.Factory<UserListingActivity> { }
  }
}
