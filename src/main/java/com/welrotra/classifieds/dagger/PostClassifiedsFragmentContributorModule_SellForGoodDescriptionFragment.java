package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.charity.onboarding.description.SellForGoodDescriptionFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects SellForGoodDescriptionFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment {
  private PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SellForGoodDescriptionFragmentSubcomponent.Factory builder);

  public interface SellForGoodDescriptionFragmentSubcomponent extends AndroidInjector<SellForGoodDescriptionFragment> {
    interface Factory extends AndroidInjector.Factory<SellForGoodDescriptionFragment> {
    }
  }
}
