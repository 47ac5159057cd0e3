package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributePostcardActivity {
  private FeedActivityContributorModule_ContributePostcardActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostcardActivitySubcomponent.Factory builder);

  /**
   * This subcomponent carries no scope, so only unscoped bindings can be installed here.
   */
  public interface PostcardActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
