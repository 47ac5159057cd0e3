package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity;
import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects SocialShareConfirmationActivity, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity {
  private ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SocialShareConfirmationActivitySubcomponent.Factory builder);

  @PerActivity
  public interface SocialShareConfirmationActivitySubcomponent extends AndroidInjector<SocialShareConfirmationActivity> {
    interface Factory extends AndroidInjector.Factory<SocialShareConfirmationActivity> {
    }
  }
}
