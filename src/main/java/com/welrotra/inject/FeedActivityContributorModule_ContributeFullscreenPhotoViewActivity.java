package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity {
  private FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullscreenPhotoViewActivitySubcomponent.Factory builder);

  /**
   * The subcomponent has no scope annotation, so every binding reachable inside it must be
   * unscoped.
   */
  public interface FullscreenPhotoViewActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
