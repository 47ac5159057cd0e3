/*
 * Declares the AndroidInjector subcomponent for ComposerAudienceFragment. Its nested Factory
 * creates an injector for a given fragment, and the abstract method exposes that Factory as
 * AndroidInjector.Factory<?> so Dagger Android can inject it.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.fragment.ComposerAudienceFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ConstributesComposerAudienceFragment {
  private CompositionContributorModule_ConstributesComposerAudienceFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComposerAudienceFragmentSubcomponent.Factory builder);

  public interface ComposerAudienceFragmentSubcomponent extends AndroidInjector<ComposerAudienceFragment> {
    interface Factory extends AndroidInjector.Factory<ComposerAudienceFragment> { }
  }
}
