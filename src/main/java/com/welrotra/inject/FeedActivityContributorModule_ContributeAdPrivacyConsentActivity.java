/*
 * Declares an AndroidInjector subcomponent for AdPrivacyConsentActivity, with a Factory that makes
 * an injector from an activity instance. The abstract method accepts that Factory typed as
 * AndroidInjector.Factory<?>, and the private constructor blocks instantiation.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.activities.AdPrivacyConsentActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeAdPrivacyConsentActivity {
  private FeedActivityContributorModule_ContributeAdPrivacyConsentActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdPrivacyConsentActivitySubcomponent.Factory builder);

  public interface AdPrivacyConsentActivitySubcomponent extends AndroidInjector<AdPrivacyConsentActivity> {
    interface Factory extends AndroidInjector.Factory<AdPrivacyConsentActivity> { }
  }
}
