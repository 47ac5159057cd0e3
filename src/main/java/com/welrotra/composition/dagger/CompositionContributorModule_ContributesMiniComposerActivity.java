/*
 * Pairs MiniComposerActivity with an AndroidInjector subcomponent. The abstract method takes its
 * Factory, which builds an injector per activity instance, and exposes it to Dagger Android as
 * AndroidInjector.Factory<?>.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.activity.MiniComposerActivity;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributesMiniComposerActivity {
  private CompositionContributorModule_ContributesMiniComposerActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MiniComposerActivitySubcomponent.Factory builder);

  public interface MiniComposerActivitySubcomponent extends AndroidInjector<MiniComposerActivity> {
    interface Factory extends AndroidInjector.Factory<MiniComposerActivity> { }
  }
}
