package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity {
  private FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity() {
  }

  /**
   * Binds this subcomponent's factory for injector lookup. The private constructor keeps this
   * holder from ever being instantiated.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessTaggingFlowActivitySubcomponent.Factory builder);

  /**
   * This subcomponent has no scope annotation, so Dagger accepts only unscoped bindings inside it.
   */
  public interface BusinessTaggingFlowActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
