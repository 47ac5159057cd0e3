package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeVideoPhotoFragment {
  private FeedFragmentContributorModule_ContributeVideoPhotoFragment() {
  }

  /**
   * The bound subcomponent is named FullscreenPhotoFragment, not VideoPhotoFragment, so search by
   * that name when tracing injection.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullscreenPhotoFragmentSubcomponent.Factory builder);

  public interface FullscreenPhotoFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
