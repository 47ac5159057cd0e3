/*
 * Declares an AndroidInjector subcomponent for BaseListFragment whose nested Factory produces the
 * injector from a fragment instance. The abstract method accepts that Factory as
 * AndroidInjector.Factory<?>, and the private constructor prevents instances.
 */
package com.welrotra.inject;

import com.welrotra.fragment.BaseListFragment;
import dagger.Module;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeBaseListFragment {
  private FeedFragmentContributorModule_ContributeBaseListFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseListFragmentSubcomponent.Factory builder);

  @Module
  public interface BaseListFragmentSubcomponent extends AndroidInjector<BaseListFragment> {
    interface Factory extends AndroidInjector.Factory<BaseListFragment> { }
  }
}
