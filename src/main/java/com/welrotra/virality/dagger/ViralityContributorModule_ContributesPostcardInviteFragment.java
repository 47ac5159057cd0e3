/*
 * Registers the injector of PostcardInviteFragment: the nested subcomponent's Factory serves as
 * its AndroidInjector.Factory, so injecting that fragment goes through this subcomponent.
 */
package com.welrotra.virality.dagger;

import com.welrotra.virality.postcard.PostcardInviteFragment;

import dagger.android.AndroidInjector;

public abstract class ViralityContributorModule_ContributesPostcardInviteFragment {
  private ViralityContributorModule_ContributesPostcardInviteFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostcardInviteFragmentSubcomponent.Factory builder);

  /**
   * No scope is declared on it.
   */
  public interface PostcardInviteFragmentSubcomponent extends AndroidInjector<PostcardInviteFragment> {
    interface Factory extends AndroidInjector.Factory<PostcardInviteFragment> { }
  }
}
