/*
 * Gives GroupsCreatePollActivity an AndroidInjector subcomponent carrying the @PerActivity
 * annotation. Its nested Factory turns an activity instance into the injector, and an abstract
 * method receives that Factory typed as AndroidInjector.Factory<?>, with instantiation blocked by
 * the private constructor.
 */
package com.welrotra.inject;

import com.welrotra.polls.activity.GroupsCreatePollActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeGroupsCreatePollActivity {
  private FeedActivityContributorModule_ContributeGroupsCreatePollActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupsCreatePollActivitySubcomponent.Factory builder);

  @PerActivity
  public interface GroupsCreatePollActivitySubcomponent extends AndroidInjector<GroupsCreatePollActivity> {
    interface Factory extends AndroidInjector.Factory<GroupsCreatePollActivity> { }
  }
}
