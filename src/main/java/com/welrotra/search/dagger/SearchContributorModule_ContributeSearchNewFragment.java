package com.welrotra.search.dagger;

import dagger.android.AndroidInjector;

/**
 * Same shape as the activity contributor, except the subcomponent carries no scope annotation.
 */
public abstract class SearchContributorModule_ContributeSearchNewFragment {
  private SearchContributorModule_ContributeSearchNewFragment() {}

  public interface SearchNewFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchNewFragmentSubcomponent.Factory factory);
}
