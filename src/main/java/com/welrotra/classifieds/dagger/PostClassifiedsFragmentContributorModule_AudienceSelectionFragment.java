package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.postClassified.chooseAudience.AudienceSelectionFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects AudienceSelectionFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class PostClassifiedsFragmentContributorModule_AudienceSelectionFragment {
  private PostClassifiedsFragmentContributorModule_AudienceSelectionFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AudienceSelectionFragmentSubcomponent.Factory builder);

  public interface AudienceSelectionFragmentSubcomponent extends AndroidInjector<AudienceSelectionFragment> {
    interface Factory extends AndroidInjector.Factory<AudienceSelectionFragment> {
    }
  }
}
