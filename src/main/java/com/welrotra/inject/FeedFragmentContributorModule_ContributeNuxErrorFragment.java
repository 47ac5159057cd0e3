/*
 * Declares the injector pair for NuxErrorFragment: a subcomponent interface that injects that
 * fragment, and a nested factory that creates it.
 */
package com.welrotra.inject;

import com.welrotra.nux.NuxErrorFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeNuxErrorFragment {
  private FeedFragmentContributorModule_ContributeNuxErrorFragment() {}

  /**
   * Abstract with no body; it only states that the subcomponent's factory stands in for a wildcard
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxErrorFragmentSubcomponent.Factory builder);

  public interface NuxErrorFragmentSubcomponent extends AndroidInjector<NuxErrorFragment> {
    interface Factory extends AndroidInjector.Factory<NuxErrorFragment> { }
  }
}
