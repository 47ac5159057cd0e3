package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment {
  private FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseSuggestedBusinessFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent is scoped PerActivity, so scoped bindings are reused within a single
   * injected fragment's subcomponent and not across fragments.
   */
  @PerActivity
  public interface ChooseSuggestedBusinessFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
