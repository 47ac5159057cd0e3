/*
 * Gives UserSavedClassifiedActivity a dedicated subcomponent. The abstract method binds the
 * subcomponent's Factory under AndroidInjector.Factory, which is how dagger.android locates the
 * injector for this activity.
 */
package com.welrotra.classifieds.dagger;

import com.welrotra.inject.PerActivity;

import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity;

import dagger.android.AndroidInjector;

public abstract class ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity {
  private ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity() {}

  /**
   * The binding is abstract, so only its signature matters: it maps the concrete Factory to the
   * wildcard injector type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserSavedClassifiedActivitySubcomponent.Factory builder);

  @PerActivity
  public interface UserSavedClassifiedActivitySubcomponent extends AndroidInjector<UserSavedClassifiedActivity> {
    interface Factory extends AndroidInjector.Factory<UserSavedClassifiedActivity> { }
  }
}
