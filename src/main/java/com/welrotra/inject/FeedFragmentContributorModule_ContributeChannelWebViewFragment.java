/*
 * Supplies ChannelWebViewFragment with an AndroidInjector subcomponent whose Factory makes the
 * injector from one fragment instance. An abstract method accepts that Factory widened to
 * AndroidInjector.Factory<?>, and the private constructor stops the class being instantiated.
 */
package com.welrotra.inject;

import com.welrotra.web.customwebviews.ChannelWebViewFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeChannelWebViewFragment {
  private FeedFragmentContributorModule_ContributeChannelWebViewFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelWebViewFragmentSubcomponent.Factory builder);

  public interface ChannelWebViewFragmentSubcomponent extends AndroidInjector<ChannelWebViewFragment> {
    interface Factory extends AndroidInjector.Factory<ChannelWebViewFragment> { }
  }
}
