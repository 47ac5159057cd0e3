package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.postClassified.PostClassifiedFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects PostClassifiedFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class PostClassifiedsFragmentModule_ContributePostClassifiedFragment {
  private PostClassifiedsFragmentModule_ContributePostClassifiedFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostClassifiedFragmentSubcomponent.Factory builder);

  public interface PostClassifiedFragmentSubcomponent extends AndroidInjector<PostClassifiedFragment> {
    interface Factory extends AndroidInjector.Factory<PostClassifiedFragment> {
    }
  }
}
