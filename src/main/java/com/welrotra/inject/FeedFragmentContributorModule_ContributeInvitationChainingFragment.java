/*
 * Declares an unscoped injector subcomponent for InvitationChainingFragment, whose Factory
 * bindAndroidInjectorFactory returns under the wildcard AndroidInjector.Factory type.
 */
package com.welrotra.inject;

import com.welrotra.fragment.InvitationChainingFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeInvitationChainingFragment {
  private FeedFragmentContributorModule_ContributeInvitationChainingFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvitationChainingFragmentSubcomponent.Factory builder);

  public interface InvitationChainingFragmentSubcomponent extends AndroidInjector<InvitationChainingFragment> {
    /**
     * The nested Factory adds no methods; it only fixes the type to InvitationChainingFragment.
     */
    interface Factory extends AndroidInjector.Factory<InvitationChainingFragment> { }
  }
}
