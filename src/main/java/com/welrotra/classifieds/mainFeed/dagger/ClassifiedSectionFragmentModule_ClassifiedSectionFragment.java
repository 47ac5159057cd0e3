package com.welrotra.classifieds.mainFeed.dagger;

import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ClassifiedSectionFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedSectionFragmentModule_ClassifiedSectionFragment {
  private ClassifiedSectionFragmentModule_ClassifiedSectionFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedSectionFragmentSubcomponent.Factory builder);

  public interface ClassifiedSectionFragmentSubcomponent extends AndroidInjector<ClassifiedSectionFragment> {
    interface Factory extends AndroidInjector.Factory<ClassifiedSectionFragment> {
    }
  }
}
