/*
 * Declares an unscoped injector subcomponent for InviteRedesignActivity, exposing the
 * subcomponent's Factory through bindAndroidInjectorFactory.
 */
package com.welrotra.inject;

import com.welrotra.activity.InviteRedesignActivity;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeInviteRedesignActivity {
  private FeedActivityContributorModule_ContributeInviteRedesignActivity() {
  }

  /**
   * The parameter is named builder but its type is the subcomponent's Factory interface.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InviteRedesignActivitySubcomponent.Factory builder);

  public interface InviteRedesignActivitySubcomponent extends AndroidInjector<InviteRedesignActivity> {
    interface Factory extends AndroidInjector.Factory<InviteRedesignActivity> { }
  }
}
