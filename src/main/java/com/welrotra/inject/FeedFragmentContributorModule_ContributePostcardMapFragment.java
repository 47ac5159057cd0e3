package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributePostcardMapFragment {
  private FeedFragmentContributorModule_ContributePostcardMapFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostcardMapFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent has no scope annotation, so scoped bindings cannot be installed in it.
   */
  public interface PostcardMapFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
