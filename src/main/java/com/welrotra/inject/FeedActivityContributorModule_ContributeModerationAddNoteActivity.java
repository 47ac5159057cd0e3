/*
 * Holds an AndroidInjector subcomponent for ModerationAddNoteActivity, with a nested Factory that
 * makes the injector from an activity instance. The abstract method accepts that Factory typed as
 * AndroidInjector.Factory<?>, and the private constructor stops the class being instantiated.
 */
package com.welrotra.inject;

import com.welrotra.moderation.activity.ModerationAddNoteActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeModerationAddNoteActivity {
  private FeedActivityContributorModule_ContributeModerationAddNoteActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModerationAddNoteActivitySubcomponent.Factory builder);

  public interface ModerationAddNoteActivitySubcomponent extends AndroidInjector<ModerationAddNoteActivity> {
    interface Factory extends AndroidInjector.Factory<ModerationAddNoteActivity> { }
  }
}
