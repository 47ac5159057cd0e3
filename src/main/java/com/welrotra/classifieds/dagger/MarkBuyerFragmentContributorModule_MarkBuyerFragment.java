package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.markbuyer.MarkBuyerFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects MarkBuyerFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class MarkBuyerFragmentContributorModule_MarkBuyerFragment {
  private MarkBuyerFragmentContributorModule_MarkBuyerFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarkBuyerFragmentSubcomponent.Factory builder);

  public interface MarkBuyerFragmentSubcomponent extends AndroidInjector<MarkBuyerFragment> {
    interface Factory extends AndroidInjector.Factory<MarkBuyerFragment> {
    }
  }
}
