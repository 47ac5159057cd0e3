package com.welrotra.classifieds.mainFeed.dagger;

import com.welrotra.classifieds.mainFeed.redesign.ClassifiedFeedFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ClassifiedFeedFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedFeedModule_ClassifiedFeedFragment {
  private ClassifiedFeedModule_ClassifiedFeedFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedFeedFragmentSubcomponent.Factory builder);

  public interface ClassifiedFeedFragmentSubcomponent extends AndroidInjector<ClassifiedFeedFragment> {
    interface Factory extends AndroidInjector.Factory<ClassifiedFeedFragment> {
    }
  }
}
