/*
 * Gives AudienceSelectorFragment, which lives in the shared content creation package, an
 * AndroidInjector subcomponent. The abstract method exposes the subcomponent's Factory as
 * AndroidInjector.Factory<?> so Dagger Android can inject the fragment.
 */
package com.welrotra.composition.dagger;

import com.welrotra.contentCreation.shared.fragment.AudienceSelectorFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeAudienceSelectorFragment {
  private CompositionContributorModule_ContributeAudienceSelectorFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AudienceSelectorFragmentSubcomponent.Factory builder);

  public interface AudienceSelectorFragmentSubcomponent extends AndroidInjector<AudienceSelectorFragment> {
    interface Factory extends AndroidInjector.Factory<AudienceSelectorFragment> { }
  }
}
