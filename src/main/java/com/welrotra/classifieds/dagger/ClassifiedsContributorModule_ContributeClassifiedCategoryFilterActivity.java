package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity;
import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ClassifiedCategoryFilterActivity, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity {
  private ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedCategoryFilterActivitySubcomponent.Factory builder);

  @PerActivity
  public interface ClassifiedCategoryFilterActivitySubcomponent extends AndroidInjector<ClassifiedCategoryFilterActivity> {
    interface Factory extends AndroidInjector.Factory<ClassifiedCategoryFilterActivity> {
    }
  }
}
