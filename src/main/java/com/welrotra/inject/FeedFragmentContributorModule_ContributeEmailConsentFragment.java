/*
 * Pairs EmailConsentFragment with an AndroidInjector subcomponent whose Factory turns the fragment
 * it receives into an injector. The abstract method accepts that Factory and declares it as
 * AndroidInjector.Factory<?>, and the constructor is private.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.fragments.EmailConsentFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeEmailConsentFragment {
  private FeedFragmentContributorModule_ContributeEmailConsentFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailConsentFragmentSubcomponent.Factory builder);

  public interface EmailConsentFragmentSubcomponent extends AndroidInjector<EmailConsentFragment> {
    interface Factory extends AndroidInjector.Factory<EmailConsentFragment> { }
  }
}
