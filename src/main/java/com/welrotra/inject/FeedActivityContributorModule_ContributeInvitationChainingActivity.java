/*
 * Declares an unscoped injector subcomponent for InvitationChainingActivity;
 * bindAndroidInjectorFactory takes its Factory and returns it under the wildcard factory type.
 */
package com.welrotra.inject;

import com.welrotra.activity.InvitationChainingActivity;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeInvitationChainingActivity {
  private FeedActivityContributorModule_ContributeInvitationChainingActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvitationChainingActivitySubcomponent.Factory builder);

  public interface InvitationChainingActivitySubcomponent extends AndroidInjector<InvitationChainingActivity> {
    /**
     * Narrows AndroidInjector.Factory to InvitationChainingActivity without adding any methods.
     */
    interface Factory extends AndroidInjector.Factory<InvitationChainingActivity> { }
  }
}
