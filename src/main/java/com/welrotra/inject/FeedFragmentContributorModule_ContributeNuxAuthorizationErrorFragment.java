/*
 * Supplies NuxAuthorizationErrorFragment with an injector subcomponent whose Factory creates an
 * AndroidInjector from one fragment instance. The single abstract method accepts that Factory and
 * declares it as AndroidInjector.Factory<?>, while the private constructor stops the class being
 * instantiated.
 */
package com.welrotra.inject;

import com.welrotra.nux.NuxAuthorizationErrorFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeNuxAuthorizationErrorFragment {
  private FeedFragmentContributorModule_ContributeNuxAuthorizationErrorFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxAuthorizationErrorFragmentSubcomponent.Factory builder);

  public interface NuxAuthorizationErrorFragmentSubcomponent extends AndroidInjector<NuxAuthorizationErrorFragment> {
    interface Factory extends AndroidInjector.Factory<NuxAuthorizationErrorFragment> { }
  }
}
