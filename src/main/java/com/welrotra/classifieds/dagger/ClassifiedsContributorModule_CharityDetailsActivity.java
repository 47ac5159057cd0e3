package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity;
import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects CharityDetailsActivity, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedsContributorModule_CharityDetailsActivity {
  private ClassifiedsContributorModule_CharityDetailsActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CharityDetailsActivitySubcomponent.Factory builder);

  @PerActivity
  public interface CharityDetailsActivitySubcomponent extends AndroidInjector<CharityDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<CharityDetailsActivity> {
    }
  }
}
