package com.welrotra.search.dagger;

import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

/**
 * Declares the PerActivity-scoped subcomponent for SearchNewActivity and the abstract method that
 * exposes its factory as an AndroidInjector.Factory.
 */
public abstract class SearchContributorModule_ContributeSearchNewActivity {
  private SearchContributorModule_ContributeSearchNewActivity() {}

  @PerActivity
  public interface SearchNewActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchNewActivitySubcomponent.Factory factory);
}
