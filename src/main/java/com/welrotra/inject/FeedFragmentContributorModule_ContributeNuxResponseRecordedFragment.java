/*
 * Gives NuxResponseRecordedFragment its own injector: a subcomponent interface typed to the
 * fragment and a factory interface that creates it, linked by an abstract binding method.
 */
package com.welrotra.inject;

import com.welrotra.nux.NuxResponseRecordedFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeNuxResponseRecordedFragment {
  /**
   * The private constructor keeps this abstract holder from being subclassed outside its own body.
   */
  private FeedFragmentContributorModule_ContributeNuxResponseRecordedFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxResponseRecordedFragmentSubcomponent.Factory builder);

  public interface NuxResponseRecordedFragmentSubcomponent extends AndroidInjector<NuxResponseRecordedFragment> {
    interface Factory extends AndroidInjector.Factory<NuxResponseRecordedFragment> { }
  }
}
