/*
 * Declares an injector subcomponent for IntegratedSearchFragment with its own Factory, which
 * bindAndroidInjectorFactory returns as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.recommendations.view.IntegratedSearchFragment;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeIntegratedSearchFragment {
  private FeedActivityContributorModule_ContributeIntegratedSearchFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntegratedSearchFragmentSubcomponent.Factory builder);

  /**
   * PerActivity scoping is applied here on the subcomponent, not on the fragment class.
   */
  @PerActivity
  public interface IntegratedSearchFragmentSubcomponent extends AndroidInjector<IntegratedSearchFragment> {
    interface Factory extends AndroidInjector.Factory<IntegratedSearchFragment> { }
  }
}
