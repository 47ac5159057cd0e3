/*
 * Sets up injection for OktaWebviewFragment through a dedicated subcomponent and its factory,
 * which the abstract method presents as a wildcard AndroidInjector.Factory.
 */
package com.welrotra.inject;

import com.welrotra.web.customwebviews.OktaWebviewFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeOktaWebviewFragment {
  private FeedFragmentContributorModule_ContributeOktaWebviewFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OktaWebviewFragmentSubcomponent.Factory builder);

  /**
   * Inherits inject from AndroidInjector, typed to OktaWebviewFragment.
   */
  public interface OktaWebviewFragmentSubcomponent extends AndroidInjector<OktaWebviewFragment> {
    interface Factory extends AndroidInjector.Factory<OktaWebviewFragment> { }
  }
}
