/*
 * Declares an unscoped injector subcomponent for PostcardMapFragment, whose Factory
 * bindAndroidInjectorFactory widens to a wildcard AndroidInjector.Factory.
 */
package com.welrotra.inject;

import com.welrotra.fragment.map.PostcardMapFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributePostcardMapFragment {
  private FeedFragmentContributorModule_ContributePostcardMapFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostcardMapFragmentSubcomponent.Factory builder);

  public interface PostcardMapFragmentSubcomponent extends AndroidInjector<PostcardMapFragment> {
    /**
     * The empty Factory pins the injected type to PostcardMapFragment.
     */
    interface Factory extends AndroidInjector.Factory<PostcardMapFragment> { }
  }
}
