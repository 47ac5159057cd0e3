/*
 * Declares an AndroidInjector subcomponent for ModerationToolFragment whose Factory builds the
 * injector from the fragment it receives. The abstract method accepts that Factory with its type
 * widened to AndroidInjector.Factory<?>; no instances can be made.
 */
package com.welrotra.inject;

import com.welrotra.moderation.fragment.ModerationToolFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeModerationToolFragment {
  private FeedFragmentContributorModule_ContributeModerationToolFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModerationToolFragmentSubcomponent.Factory builder);

  public interface ModerationToolFragmentSubcomponent extends AndroidInjector<ModerationToolFragment> {
    interface Factory extends AndroidInjector.Factory<ModerationToolFragment> { }
  }
}
