/*
 * Pairs NuxFurtherAssistanceNeededFragment with an injector subcomponent and that subcomponent's
 * factory, then exposes the factory through an abstract binding method.
 */
package com.welrotra.inject;

import com.welrotra.nux.NuxFurtherAssistanceNeededFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeNuxFurtherAssistanceNeededFragment {
  /**
   * The class is abstract and its constructor is private, so no instance can ever exist; only the
   * declared types and method matter.
   */
  private FeedFragmentContributorModule_ContributeNuxFurtherAssistanceNeededFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxFurtherAssistanceNeededFragmentSubcomponent.Factory builder);

  public interface NuxFurtherAssistanceNeededFragmentSubcomponent extends AndroidInjector<NuxFurtherAssistanceNeededFragment> {
    interface Factory extends AndroidInjector.Factory<NuxFurtherAssistanceNeededFragment> { }
  }
}
