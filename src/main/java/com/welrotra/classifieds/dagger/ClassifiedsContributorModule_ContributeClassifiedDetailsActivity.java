package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ClassifiedDetailsActivity, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedsContributorModule_ContributeClassifiedDetailsActivity {
  private ClassifiedsContributorModule_ContributeClassifiedDetailsActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedDetailsActivitySubcomponent.Factory builder);

  @PerActivity
  public interface ClassifiedDetailsActivitySubcomponent extends AndroidInjector<ClassifiedDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<ClassifiedDetailsActivity> {
    }
  }
}
