package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeConfirmationDialogFragment {
  private FeedFragmentContributorModule_ContributeConfirmationDialogFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationDialogFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent carries no scope annotation, so it accepts only unscoped bindings.
   */
  public interface ConfirmationDialogFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
