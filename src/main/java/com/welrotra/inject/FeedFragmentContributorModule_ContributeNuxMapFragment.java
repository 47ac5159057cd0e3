/*
 * Binds NuxMapFragment to its own injector subcomponent, declared here together with the factory
 * that builds it.
 */
package com.welrotra.inject;

import com.welrotra.nux.NuxMapFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeNuxMapFragment {
  private FeedFragmentContributorModule_ContributeNuxMapFragment() {}

  /**
   * The parameter is the nested Factory, not a general one, so this binding is tied to
   * NuxMapFragment alone.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxMapFragmentSubcomponent.Factory builder);

  public interface NuxMapFragmentSubcomponent extends AndroidInjector<NuxMapFragment> {
    interface Factory extends AndroidInjector.Factory<NuxMapFragment> { }
  }
}
