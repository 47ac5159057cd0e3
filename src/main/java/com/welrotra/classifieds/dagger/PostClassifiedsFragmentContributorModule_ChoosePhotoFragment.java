package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.postClassified.choosePhoto.ChoosePhotoFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ChoosePhotoFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class PostClassifiedsFragmentContributorModule_ChoosePhotoFragment {
  private PostClassifiedsFragmentContributorModule_ChoosePhotoFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChoosePhotoFragmentSubcomponent.Factory builder);

  public interface ChoosePhotoFragmentSubcomponent extends AndroidInjector<ChoosePhotoFragment> {
    interface Factory extends AndroidInjector.Factory<ChoosePhotoFragment> {
    }
  }
}
