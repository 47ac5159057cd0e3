package com.welrotra.classifieds.mainFeed.dagger;

import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ClassifiedMainFeedFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment {
  private ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedMainFeedFragmentSubcomponent.Factory builder);

  public interface ClassifiedMainFeedFragmentSubcomponent extends AndroidInjector<ClassifiedMainFeedFragment> {
    interface Factory extends AndroidInjector.Factory<ClassifiedMainFeedFragment> {
    }
  }
}
