/*
 * Declares an AndroidInjector subcomponent for FlowFragment whose Factory builds the injector from
 * a fragment instance. An abstract method takes that Factory as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.fragment.FlowFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeFlowFragment {
  private FeedFragmentContributorModule_ContributeFlowFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlowFragmentSubcomponent.Factory builder);

  public interface FlowFragmentSubcomponent extends AndroidInjector<FlowFragment> {
    interface Factory extends AndroidInjector.Factory<FlowFragment> { }
  }
}
