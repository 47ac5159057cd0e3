/*
 * Declares a subcomponent for MainFeedActivity annotated @PerActivity, an AndroidInjector whose
 * Factory builds it from the activity it receives. An abstract method takes that Factory as
 * AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.activities.MainFeedActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeMainFeedActivity {
  private FeedActivityContributorModule_ContributeMainFeedActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFeedActivitySubcomponent.Factory builder);

  @PerActivity
  public interface MainFeedActivitySubcomponent extends AndroidInjector<MainFeedActivity> {
    interface Factory extends AndroidInjector.Factory<MainFeedActivity> { }
  }
}
