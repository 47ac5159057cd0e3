package com.welrotra.classifieds.userListing.dagger;

import com.welrotra.classifieds.userListing.UserListingFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects UserListingFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class UserListingFragmentModule_ContributeUserListingFragment {
  private UserListingFragmentModule_ContributeUserListingFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserListingFragmentSubcomponent.Factory builder);

  public interface UserListingFragmentSubcomponent extends AndroidInjector<UserListingFragment> {
    interface Factory extends AndroidInjector.Factory<UserListingFragment> {
    }
  }
}
