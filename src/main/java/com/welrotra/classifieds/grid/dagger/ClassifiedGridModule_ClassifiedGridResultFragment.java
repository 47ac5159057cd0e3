package com.welrotra.classifieds.grid.dagger;

import com.welrotra.classifieds.grid.ClassifiedGridResultFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ClassifiedGridResultFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedGridModule_ClassifiedGridResultFragment {
  private ClassifiedGridModule_ClassifiedGridResultFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedGridResultFragmentSubcomponent.Factory builder);

  public interface ClassifiedGridResultFragmentSubcomponent extends AndroidInjector<ClassifiedGridResultFragment> {
    interface Factory extends AndroidInjector.Factory<ClassifiedGridResultFragment> {
    }
  }
}
