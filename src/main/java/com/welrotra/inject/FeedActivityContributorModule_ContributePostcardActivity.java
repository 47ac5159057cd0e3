/*
 * Declares an unscoped injector subcomponent for PostcardActivity, whose Factory
 * bindAndroidInjectorFactory exposes as a wildcard AndroidInjector.Factory.
 */
package com.welrotra.inject;

import com.welrotra.activity.PostcardActivity;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributePostcardActivity {
  private FeedActivityContributorModule_ContributePostcardActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostcardActivitySubcomponent.Factory builder);

  public interface PostcardActivitySubcomponent extends AndroidInjector<PostcardActivity> {
    /**
     * The empty Factory just pins the injected type to PostcardActivity.
     */
    interface Factory extends AndroidInjector.Factory<PostcardActivity> { }
  }
}
