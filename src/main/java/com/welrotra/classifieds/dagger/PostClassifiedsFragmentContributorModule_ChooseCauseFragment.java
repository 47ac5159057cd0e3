package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.ChooseCauseFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ChooseCauseFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class PostClassifiedsFragmentContributorModule_ChooseCauseFragment {
  private PostClassifiedsFragmentContributorModule_ChooseCauseFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseCauseFragmentSubcomponent.Factory builder);

  public interface ChooseCauseFragmentSubcomponent extends AndroidInjector<ChooseCauseFragment> {
    interface Factory extends AndroidInjector.Factory<ChooseCauseFragment> {
    }
  }
}
