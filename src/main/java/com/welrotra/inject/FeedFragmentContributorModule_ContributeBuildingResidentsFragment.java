/*
 * Defines the injector subcomponent for BuildingResidentsFragment, whose Factory creates an
 * AndroidInjector from the fragment it is given. The abstract method takes that Factory and
 * declares it as AndroidInjector.Factory<?>; no instances can be created.
 */
package com.welrotra.inject;

import com.welrotra.fragment.BuildingResidentsFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeBuildingResidentsFragment {
  private FeedFragmentContributorModule_ContributeBuildingResidentsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BuildingResidentsFragmentSubcomponent.Factory builder);

  public interface BuildingResidentsFragmentSubcomponent extends AndroidInjector<BuildingResidentsFragment> {
    interface Factory extends AndroidInjector.Factory<BuildingResidentsFragment> { }
  }
}
