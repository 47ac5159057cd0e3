/*
 * Gives SponsoredPostOptionsDialogFragment a dedicated injector subcomponent and factory, tied
 * together by an abstract method whose return type hides the fragment type behind a wildcard.
 */
package com.welrotra.inject;

import com.welrotra.sponsoredPosts.view.SponsoredPostOptionsDialogFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment {
  private FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SponsoredPostOptionsDialogFragmentSubcomponent.Factory builder);

  public interface SponsoredPostOptionsDialogFragmentSubcomponent extends AndroidInjector<SponsoredPostOptionsDialogFragment> {
    /**
     * Adds no members; creating the subcomponent comes entirely from the inherited
     * AndroidInjector.Factory contract.
     */
    interface Factory extends AndroidInjector.Factory<SponsoredPostOptionsDialogFragment> { }
  }
}
