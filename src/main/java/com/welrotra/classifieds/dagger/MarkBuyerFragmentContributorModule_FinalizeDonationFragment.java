package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.charity.finalizeDonation.FinalizeDonationFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects FinalizeDonationFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class MarkBuyerFragmentContributorModule_FinalizeDonationFragment {
  private MarkBuyerFragmentContributorModule_FinalizeDonationFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinalizeDonationFragmentSubcomponent.Factory builder);

  public interface FinalizeDonationFragmentSubcomponent extends AndroidInjector<FinalizeDonationFragment> {
    interface Factory extends AndroidInjector.Factory<FinalizeDonationFragment> {
    }
  }
}
