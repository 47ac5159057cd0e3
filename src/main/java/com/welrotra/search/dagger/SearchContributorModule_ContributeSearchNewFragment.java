/*
 * Declares a subcomponent that injects SearchNewFragment and binds its Factory as the fragment's
 * AndroidInjector.Factory; unlike the activity one, it has no scope annotation.
 */
package com.welrotra.search.dagger;

import com.welrotra.search.ui.SearchNewFragment;

import dagger.android.AndroidInjector;

public abstract class SearchContributorModule_ContributeSearchNewFragment {
  private SearchContributorModule_ContributeSearchNewFragment() {}

  public interface SearchNewFragmentSubcomponent extends AndroidInjector<SearchNewFragment> {
    interface Factory extends AndroidInjector.Factory<SearchNewFragment> {
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchNewFragmentSubcomponent.Factory factory);
}
