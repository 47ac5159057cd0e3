/*
 * Defines an injector subcomponent for ModerationAddNoteFragment, whose Factory makes an
 * AndroidInjector from the fragment it is passed. The single abstract method takes that Factory
 * and declares it as AndroidInjector.Factory<?>, and the private constructor blocks instantiation.
 */
package com.welrotra.inject;

import com.welrotra.moderation.fragment.ModerationAddNoteFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeModerationAddNoteFragment {
  private FeedFragmentContributorModule_ContributeModerationAddNoteFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModerationAddNoteFragmentSubcomponent.Factory builder);

  public interface ModerationAddNoteFragmentSubcomponent extends AndroidInjector<ModerationAddNoteFragment> {
    interface Factory extends AndroidInjector.Factory<ModerationAddNoteFragment> { }
  }
}
