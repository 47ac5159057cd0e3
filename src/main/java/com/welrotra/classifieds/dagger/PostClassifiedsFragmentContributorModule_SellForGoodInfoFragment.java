package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodIntroFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects SellForGoodIntroFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment {
  private PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SellForGoodIntroFragmentSubcomponent.Factory builder);

  public interface SellForGoodIntroFragmentSubcomponent extends AndroidInjector<SellForGoodIntroFragment> {
    interface Factory extends AndroidInjector.Factory<SellForGoodIntroFragment> {
    }
  }
}
