/*
 * Holds the injector subcomponent for EmailConsentActivity and its nested Factory, which turns an
 * activity instance into an AndroidInjector. The abstract method receives that Factory with its
 * type widened to AndroidInjector.Factory<?>, and no instances can be made.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.activities.EmailConsentActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeEmailConsentActivity {
  private FeedActivityContributorModule_ContributeEmailConsentActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailConsentActivitySubcomponent.Factory builder);

  public interface EmailConsentActivitySubcomponent extends AndroidInjector<EmailConsentActivity> {
    interface Factory extends AndroidInjector.Factory<EmailConsentActivity> { }
  }
}
