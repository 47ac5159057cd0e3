/*
 * Gives BaseMapFragment an injector subcomponent whose Factory builds an AndroidInjector from the
 * fragment it receives. A single abstract method takes that Factory with its type widened to
 * AndroidInjector.Factory<?>; the class cannot be instantiated.
 */
package com.welrotra.inject;

import com.welrotra.fragment.map.BaseMapFragment;
import dagger.Module;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeBaseMapFragment {
  private FeedFragmentContributorModule_ContributeBaseMapFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseMapFragmentSubcomponent.Factory builder);

  @Module
  public interface BaseMapFragmentSubcomponent extends AndroidInjector<BaseMapFragment> {
    interface Factory extends AndroidInjector.Factory<BaseMapFragment> { }
  }
}
