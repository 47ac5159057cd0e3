package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.markbuyer.MarkBuyerEmptyFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects MarkBuyerEmptyFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment {
  private MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarkBuyerEmptyFragmentSubcomponent.Factory builder);

  public interface MarkBuyerEmptyFragmentSubcomponent extends AndroidInjector<MarkBuyerEmptyFragment> {
    interface Factory extends AndroidInjector.Factory<MarkBuyerEmptyFragment> {
    }
  }
}
