package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.grid.ClassifiedGridActivity;
import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ClassifiedGridActivity, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedsContributorModule_ClassifiedGridActivity {
  private ClassifiedsContributorModule_ClassifiedGridActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedGridActivitySubcomponent.Factory builder);

  @PerActivity
  public interface ClassifiedGridActivitySubcomponent extends AndroidInjector<ClassifiedGridActivity> {
    interface Factory extends AndroidInjector.Factory<ClassifiedGridActivity> {
    }
  }
}
