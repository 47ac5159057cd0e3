/*
 * Defines an AndroidInjector subcomponent for EmptyFlowFragment whose nested Factory makes the
 * injector from a fragment instance. An abstract method takes that Factory widened to
 * AndroidInjector.Factory<?>; instantiation is blocked.
 */
package com.welrotra.inject;

import com.welrotra.fragment.EmptyFlowFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeEmptyFlowFragment {
  private FeedFragmentContributorModule_ContributeEmptyFlowFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmptyFlowFragmentSubcomponent.Factory builder);

  public interface EmptyFlowFragmentSubcomponent extends AndroidInjector<EmptyFlowFragment> {
    interface Factory extends AndroidInjector.Factory<EmptyFlowFragment> { }
  }
}
