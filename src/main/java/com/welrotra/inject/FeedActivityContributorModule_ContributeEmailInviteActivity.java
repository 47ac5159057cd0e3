/*
 * Declares an unscoped injector subcomponent for EmailInviteActivity, with a Factory that
 * bindAndroidInjectorFactory exposes as a wildcard AndroidInjector.Factory.
 */
package com.welrotra.inject;

import com.welrotra.activity.EmailInviteActivity;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeEmailInviteActivity {
  private FeedActivityContributorModule_ContributeEmailInviteActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailInviteActivitySubcomponent.Factory builder);

  public interface EmailInviteActivitySubcomponent extends AndroidInjector<EmailInviteActivity> {
    /**
     * The empty nested Factory only fixes the type argument to EmailInviteActivity.
     */
    interface Factory extends AndroidInjector.Factory<EmailInviteActivity> { }
  }
}
