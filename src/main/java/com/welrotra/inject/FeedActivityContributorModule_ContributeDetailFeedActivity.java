/*
 * Declares a subcomponent for DetailFeedActivity carrying the @PerActivity annotation, whose
 * Factory creates an AndroidInjector from the activity it is given, plus an abstract method that
 * takes that Factory as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.activity.DetailFeedActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeDetailFeedActivity {
  private FeedActivityContributorModule_ContributeDetailFeedActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailFeedActivitySubcomponent.Factory builder);

  @PerActivity
  public interface DetailFeedActivitySubcomponent extends AndroidInjector<DetailFeedActivity> {
    interface Factory extends AndroidInjector.Factory<DetailFeedActivity> { }
  }
}
