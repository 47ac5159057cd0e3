/*
 * Declares, for dagger.android, the binding from UserSavedClassifiedFragment to its own
 * subcomponent factory, so the fragment can be injected through AndroidInjector. The private
 * constructor keeps the class from being instantiated.
 */
package com.welrotra.classifieds.savedListing.dagger;

import com.welrotra.classifieds.savedListing.UserSavedClassifiedFragment;

import dagger.android.AndroidInjector;

public abstract class UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment {
  private UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserSavedClassifiedFragmentSubcomponent.Factory builder);

  public interface UserSavedClassifiedFragmentSubcomponent extends AndroidInjector<UserSavedClassifiedFragment> {
    interface Factory extends AndroidInjector.Factory<UserSavedClassifiedFragment> {
    }
  }
}
