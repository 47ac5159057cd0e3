/*
 * Pairs MiniComposerFragment with its own AndroidInjector subcomponent. The abstract method takes
 * that subcomponent's Factory and returns it as AndroidInjector.Factory<?>, the form Dagger
 * Android uses to build an injector per fragment instance.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.fragment.MiniComposerFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ConstributesMiniComposerFragment {
  private CompositionContributorModule_ConstributesMiniComposerFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MiniComposerFragmentSubcomponent.Factory builder);

  public interface MiniComposerFragmentSubcomponent extends AndroidInjector<MiniComposerFragment> {
    interface Factory extends AndroidInjector.Factory<MiniComposerFragment> { }
  }
}
