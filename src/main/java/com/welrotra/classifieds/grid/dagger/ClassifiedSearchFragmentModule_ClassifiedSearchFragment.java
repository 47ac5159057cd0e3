package com.welrotra.classifieds.grid.dagger;

import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ClassifiedSearchFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedSearchFragmentModule_ClassifiedSearchFragment {
  private ClassifiedSearchFragmentModule_ClassifiedSearchFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedSearchFragmentSubcomponent.Factory builder);

  public interface ClassifiedSearchFragmentSubcomponent extends AndroidInjector<ClassifiedSearchFragment> {
    interface Factory extends AndroidInjector.Factory<ClassifiedSearchFragment> {
    }
  }
}
