/*
 * Supplies ModerationOptionsWebviewFragment with an AndroidInjector subcomponent whose nested
 * Factory creates the injector from one fragment instance. An abstract method receives that
 * Factory typed as AndroidInjector.Factory<?>, and because the only constructor is private the
 * class is never instantiated.
 */
package com.welrotra.inject;

import com.welrotra.web.customwebviews.ModerationOptionsWebviewFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeModerationOptionsWebviewFragment {
  private FeedFragmentContributorModule_ContributeModerationOptionsWebviewFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModerationOptionsWebviewFragmentSubcomponent.Factory builder);

  public interface ModerationOptionsWebviewFragmentSubcomponent extends AndroidInjector<ModerationOptionsWebviewFragment> {
    interface Factory extends AndroidInjector.Factory<ModerationOptionsWebviewFragment> { }
  }
}
