/*
 * Defines the injector subcomponent for GroupsDetailPageActivity, marked @PerActivity, whose
 * Factory creates an AndroidInjector for the activity it is passed. The single abstract method
 * takes that Factory and declares it as AndroidInjector.Factory<?>; no instances can be created.
 */
package com.welrotra.inject;

import com.welrotra.activity.GroupsDetailPageActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeGroupsDetailPageActivity {
  private FeedActivityContributorModule_ContributeGroupsDetailPageActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupsDetailPageActivitySubcomponent.Factory builder);

  @PerActivity
  public interface GroupsDetailPageActivitySubcomponent extends AndroidInjector<GroupsDetailPageActivity> {
    interface Factory extends AndroidInjector.Factory<GroupsDetailPageActivity> { }
  }
}
