/*
 * Declares the AndroidInjector subcomponent for MessageComposerFragment. Its Factory builds an
 * injector for one fragment, and the abstract method returns that Factory typed as
 * AndroidInjector.Factory<?> for Dagger Android's use.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.fragment.MessageComposerFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeMessageComposerFragment {
  private CompositionContributorModule_ContributeMessageComposerFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageComposerFragmentSubcomponent.Factory builder);

  public interface MessageComposerFragmentSubcomponent extends AndroidInjector<MessageComposerFragment> {
    interface Factory extends AndroidInjector.Factory<MessageComposerFragment> { }
  }
}
