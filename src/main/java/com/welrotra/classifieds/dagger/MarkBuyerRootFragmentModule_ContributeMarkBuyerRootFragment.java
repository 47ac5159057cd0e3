package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.markbuyer.MarkBuyerRootFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects MarkBuyerRootFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment {
  private MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarkBuyerRootFragmentSubcomponent.Factory builder);

  public interface MarkBuyerRootFragmentSubcomponent extends AndroidInjector<MarkBuyerRootFragment> {
    interface Factory extends AndroidInjector.Factory<MarkBuyerRootFragment> {
    }
  }
}
