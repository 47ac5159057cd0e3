package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.userListing.redesign.UserClassifiedListingsActivity;
import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects UserClassifiedListingsActivity, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedsContributorModule_ContributeUserListingsActivity {
  private ClassifiedsContributorModule_ContributeUserListingsActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserClassifiedListingsActivitySubcomponent.Factory builder);

  @PerActivity
  public interface UserClassifiedListingsActivitySubcomponent extends AndroidInjector<UserClassifiedListingsActivity> {
    interface Factory extends AndroidInjector.Factory<UserClassifiedListingsActivity> {
    }
  }
}
