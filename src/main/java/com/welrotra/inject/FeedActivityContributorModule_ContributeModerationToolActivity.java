/*
 * Supplies ModerationToolActivity with an injector subcomponent marked @PerActivity, whose Factory
 * creates an AndroidInjector for the activity it is given. An abstract method receives that
 * Factory with its type widened to AndroidInjector.Factory<?>; the constructor is private.
 */
package com.welrotra.inject;

import com.welrotra.moderation.activity.ModerationToolActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeModerationToolActivity {
  private FeedActivityContributorModule_ContributeModerationToolActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModerationToolActivitySubcomponent.Factory builder);

  @PerActivity
  public interface ModerationToolActivitySubcomponent extends AndroidInjector<ModerationToolActivity> {
    interface Factory extends AndroidInjector.Factory<ModerationToolActivity> { }
  }
}
