/*
 * Ties GroupsDetailPageInfoActivity to a @PerActivity AndroidInjector subcomponent, whose nested
 * Factory produces the injector from one activity instance. An abstract method accepts that
 * Factory and returns it widened to AndroidInjector.Factory<?>, and the private constructor
 * prevents instantiation.
 */
package com.welrotra.inject;

import com.welrotra.activity.GroupsDetailPageInfoActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeGroupsDetailPageInfoActivity {
  private FeedActivityContributorModule_ContributeGroupsDetailPageInfoActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupsDetailPageInfoActivitySubcomponent.Factory builder);

  @PerActivity
  public interface GroupsDetailPageInfoActivitySubcomponent extends AndroidInjector<GroupsDetailPageInfoActivity> {
    interface Factory extends AndroidInjector.Factory<GroupsDetailPageInfoActivity> { }
  }
}
