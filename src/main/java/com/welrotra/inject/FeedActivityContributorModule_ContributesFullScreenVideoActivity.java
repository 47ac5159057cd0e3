package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributesFullScreenVideoActivity {
  private FeedActivityContributorModule_ContributesFullScreenVideoActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullscreenVideoActivitySubcomponent.Factory builder);

  /**
   * The subcomponent is named FullscreenVideoActivity, unlike the class name. It is unscoped and
   * takes no scoped bindings.
   */
  public interface FullscreenVideoActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
