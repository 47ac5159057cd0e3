/*
 * Sets up Dagger Android injection for CompositionActivity through a subcomponent extending
 * AndroidInjector. The abstract method exposes the subcomponent's Factory as
 * AndroidInjector.Factory<?>, which creates an injector per activity.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.activity.CompositionActivity;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributesCompositionActivity {
  private CompositionContributorModule_ContributesCompositionActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompositionActivitySubcomponent.Factory builder);

  public interface CompositionActivitySubcomponent extends AndroidInjector<CompositionActivity> {
    interface Factory extends AndroidInjector.Factory<CompositionActivity> { }
  }
}
