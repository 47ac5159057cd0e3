/*
 * Declares an injector subcomponent for ChooseSuggestedBusinessFragment, scoped with PerActivity.
 * Its nested Factory extends AndroidInjector.Factory and is the parameter of
 * bindAndroidInjectorFactory.
 */
package com.welrotra.inject;

import com.welrotra.recommendations.view.ChooseSuggestedBusinessFragment;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment {
  private FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment() {
  }

  /**
   * The method has no body; it only declares that the subcomponent Factory is offered as a
   * wildcard AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseSuggestedBusinessFragmentSubcomponent.Factory builder);

  @PerActivity
  public interface ChooseSuggestedBusinessFragmentSubcomponent extends AndroidInjector<ChooseSuggestedBusinessFragment> {
    interface Factory extends AndroidInjector.Factory<ChooseSuggestedBusinessFragment> { }
  }
}
