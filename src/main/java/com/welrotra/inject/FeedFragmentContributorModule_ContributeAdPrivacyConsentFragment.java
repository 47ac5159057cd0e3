/*
 * Ties AdPrivacyConsentFragment to an AndroidInjector subcomponent whose Factory creates the
 * injector from a fragment instance. An abstract method takes that Factory and is typed to return
 * it as AndroidInjector.Factory<?>, and the constructor is private.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.fragments.AdPrivacyConsentFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment {
  private FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdPrivacyConsentFragmentSubcomponent.Factory builder);

  public interface AdPrivacyConsentFragmentSubcomponent extends AndroidInjector<AdPrivacyConsentFragment> {
    interface Factory extends AndroidInjector.Factory<AdPrivacyConsentFragment> { }
  }
}
