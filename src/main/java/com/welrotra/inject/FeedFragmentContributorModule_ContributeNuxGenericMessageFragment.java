/*
 * Declares the injector subcomponent for NuxGenericMessageFragment along with its factory, and an
 * abstract method that presents that factory as a wildcard AndroidInjector.Factory.
 */
package com.welrotra.inject;

import com.welrotra.nux.NuxGenericMessageFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeNuxGenericMessageFragment {
  private FeedFragmentContributorModule_ContributeNuxGenericMessageFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxGenericMessageFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector with the fragment type fixes the argument type of inject to
   * NuxGenericMessageFragment.
   */
  public interface NuxGenericMessageFragmentSubcomponent extends AndroidInjector<NuxGenericMessageFragment> {
    interface Factory extends AndroidInjector.Factory<NuxGenericMessageFragment> { }
  }
}
