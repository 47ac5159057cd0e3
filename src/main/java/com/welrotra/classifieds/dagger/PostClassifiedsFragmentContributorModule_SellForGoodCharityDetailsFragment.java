package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.charity.charityDetails.SellForGoodCharityDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects SellForGoodCharityDetailsFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment {
  private PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SellForGoodCharityDetailsFragmentSubcomponent.Factory builder);

  public interface SellForGoodCharityDetailsFragmentSubcomponent extends AndroidInjector<SellForGoodCharityDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<SellForGoodCharityDetailsFragment> {
    }
  }
}
