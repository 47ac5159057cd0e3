package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.markbuyer.MarkBuyerActivity;
import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects MarkBuyerActivity, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedsContributorModule_ContributePostMarkBuyerActivity {
  private ClassifiedsContributorModule_ContributePostMarkBuyerActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarkBuyerActivitySubcomponent.Factory builder);

  @PerActivity
  public interface MarkBuyerActivitySubcomponent extends AndroidInjector<MarkBuyerActivity> {
    interface Factory extends AndroidInjector.Factory<MarkBuyerActivity> {
    }
  }
}
