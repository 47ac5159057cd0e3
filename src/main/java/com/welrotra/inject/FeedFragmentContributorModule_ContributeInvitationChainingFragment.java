package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeInvitationChainingFragment {
  private FeedFragmentContributorModule_ContributeInvitationChainingFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvitationChainingFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent has no scope, so every binding installed in it must be unscoped.
   */
  public interface InvitationChainingFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
