package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeEmailInviteFragment {
  private FeedFragmentContributorModule_ContributeEmailInviteFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailInviteFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is unscoped, and Dagger rejects scoped bindings installed inside an unscoped
   * subcomponent.
   */
  public interface EmailInviteFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
