/*
 * Declares a per-fragment injector for ApplySentimentFragment: a subcomponent carrying the
 * PerActivity scope, whose Factory bindAndroidInjectorFactory exposes as a wildcard
 * AndroidInjector.Factory.
 */
package com.welrotra.inject;

import com.welrotra.recommendations.view.ApplySentimentFragment;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeApplySentimentFragment {
  private FeedActivityContributorModule_ContributeApplySentimentFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplySentimentFragmentSubcomponent.Factory builder);

  @PerActivity
  public interface ApplySentimentFragmentSubcomponent extends AndroidInjector<ApplySentimentFragment> {
    interface Factory extends AndroidInjector.Factory<ApplySentimentFragment> { }
  }
}
