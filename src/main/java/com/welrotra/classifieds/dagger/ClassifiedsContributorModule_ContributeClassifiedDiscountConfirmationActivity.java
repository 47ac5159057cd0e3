package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity;
import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ClassifiedDiscountConfirmationActivity, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity {
  private ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedDiscountConfirmationActivitySubcomponent.Factory builder);

  @PerActivity
  public interface ClassifiedDiscountConfirmationActivitySubcomponent extends AndroidInjector<ClassifiedDiscountConfirmationActivity> {
    interface Factory extends AndroidInjector.Factory<ClassifiedDiscountConfirmationActivity> {
    }
  }
}
