/*
 * Gives EbayDetailsActivity its own injector subcomponent. The abstract binding exposes that
 * subcomponent's Factory to dagger.android as the AndroidInjector.Factory for this activity.
 */
package com.welrotra.classifieds.dagger;

import com.welrotra.inject.PerActivity;

import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class ClassifiedsContributorModule_ContributeEbayDetailsActivity {
  private ClassifiedsContributorModule_ContributeEbayDetailsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EbayDetailsActivitySubcomponent.Factory builder);

  /**
   * Its PerActivity scope keeps scoped objects tied to a single activity instance.
   */
  @PerActivity
  public interface EbayDetailsActivitySubcomponent extends AndroidInjector<EbayDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<EbayDetailsActivity> { }
  }
}
