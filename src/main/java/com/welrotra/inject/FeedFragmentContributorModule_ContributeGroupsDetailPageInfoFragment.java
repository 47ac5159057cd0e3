/*
 * Gives GroupsDetailPageInfoFragment an injector subcomponent whose Factory creates an
 * AndroidInjector from the fragment it receives. An abstract method accepts that Factory and is
 * declared to return it as AndroidInjector.Factory<?>, while the private constructor stops any
 * instance being made.
 */
package com.welrotra.inject;

import com.welrotra.fragment.GroupsDetailPageInfoFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment {
  private FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupsDetailPageInfoFragmentSubcomponent.Factory builder);

  public interface GroupsDetailPageInfoFragmentSubcomponent extends AndroidInjector<GroupsDetailPageInfoFragment> {
    interface Factory extends AndroidInjector.Factory<GroupsDetailPageInfoFragment> { }
  }
}
