package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity;
import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ClassifiedSectionActivity, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedsContributorModule_ClassifiedSectionActivity {
  private ClassifiedsContributorModule_ClassifiedSectionActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedSectionActivitySubcomponent.Factory builder);

  @PerActivity
  public interface ClassifiedSectionActivitySubcomponent extends AndroidInjector<ClassifiedSectionActivity> {
    interface Factory extends AndroidInjector.Factory<ClassifiedSectionActivity> {
    }
  }
}
