/*
 * Gives CompositionFragment an AndroidInjector subcomponent whose Factory creates an injector for
 * a given instance. The abstract method widens that Factory to AndroidInjector.Factory<?> for
 * Dagger Android.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.fragment.CompositionFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributesCompositionFragment {
  private CompositionContributorModule_ContributesCompositionFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompositionFragmentSubcomponent.Factory builder);

  public interface CompositionFragmentSubcomponent extends AndroidInjector<CompositionFragment> {
    interface Factory extends AndroidInjector.Factory<CompositionFragment> { }
  }
}
