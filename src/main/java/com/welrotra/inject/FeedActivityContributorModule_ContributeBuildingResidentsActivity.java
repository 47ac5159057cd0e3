/*
 * Gives BuildingResidentsActivity an injector subcomponent whose nested Factory produces an
 * AndroidInjector<BuildingResidentsActivity> from the activity it receives. The single abstract
 * method takes that Factory and returns it widened to AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.activity.BuildingResidentsActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeBuildingResidentsActivity {
  private FeedActivityContributorModule_ContributeBuildingResidentsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BuildingResidentsActivitySubcomponent.Factory builder);

  public interface BuildingResidentsActivitySubcomponent extends AndroidInjector<BuildingResidentsActivity> {
    interface Factory extends AndroidInjector.Factory<BuildingResidentsActivity> { }
  }
}
