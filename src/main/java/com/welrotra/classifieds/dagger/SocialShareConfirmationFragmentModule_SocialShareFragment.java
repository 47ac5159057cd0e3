package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects SocialShareConfirmationFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class SocialShareConfirmationFragmentModule_SocialShareFragment {
  private SocialShareConfirmationFragmentModule_SocialShareFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SocialShareConfirmationFragmentSubcomponent.Factory builder);

  public interface SocialShareConfirmationFragmentSubcomponent extends AndroidInjector<SocialShareConfirmationFragment> {
    interface Factory extends AndroidInjector.Factory<SocialShareConfirmationFragment> {
    }
  }
}
