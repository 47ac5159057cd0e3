/*
 * Declares an unscoped injector subcomponent for EmailInviteFragment, exposing its Factory through
 * bindAndroidInjectorFactory.
 */
package com.welrotra.inject;

import com.welrotra.fragment.EmailInviteFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeEmailInviteFragment {
  /**
   * The private constructor keeps this holder of declarations from being created.
   */
  private FeedFragmentContributorModule_ContributeEmailInviteFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailInviteFragmentSubcomponent.Factory builder);

  public interface EmailInviteFragmentSubcomponent extends AndroidInjector<EmailInviteFragment> {
    interface Factory extends AndroidInjector.Factory<EmailInviteFragment> { }
  }
}
