/*
 * Ties MoreMenuFragment to an injector subcomponent whose Factory produces an AndroidInjector from
 * a fragment instance, and an abstract method that takes that Factory as
 * AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.fragment.MoreMenuFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeMoreMenuFragment {
  private FeedFragmentContributorModule_ContributeMoreMenuFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreMenuFragmentSubcomponent.Factory builder);

  public interface MoreMenuFragmentSubcomponent extends AndroidInjector<MoreMenuFragment> {
    interface Factory extends AndroidInjector.Factory<MoreMenuFragment> { }
  }
}
