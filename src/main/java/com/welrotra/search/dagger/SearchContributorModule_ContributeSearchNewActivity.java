/*
 * Declares a subcomponent, scoped PerActivity, that injects SearchNewActivity, and binds its
 * Factory as that activity's AndroidInjector.Factory; the private constructor prevents instances.
 */
package com.welrotra.search.dagger;

import com.welrotra.inject.PerActivity;
import com.welrotra.search.ui.SearchNewActivity;

import dagger.android.AndroidInjector;

public abstract class SearchContributorModule_ContributeSearchNewActivity {
  private SearchContributorModule_ContributeSearchNewActivity() {}

  @PerActivity
  public interface SearchNewActivitySubcomponent extends AndroidInjector<SearchNewActivity> {
    interface Factory extends AndroidInjector.Factory<SearchNewActivity> {
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchNewActivitySubcomponent.Factory factory);
}
