/*
 * Binds the factory of an injector subcomponent for NuxAutocompleteActivity, so Dagger Android can
 * inject that activity. The subcomponent carries the PerActivity scope, so bindings with that
 * scope are shared within one injected activity's subcomponent.
 */
package com.welrotra.registration.dagger;

import com.welrotra.inject.PerActivity;
import com.welrotra.registration.activity.NuxAutocompleteActivity;

import dagger.android.AndroidInjector;

public abstract class RegistrationContributorModule_ContributeNuxAutocompleteActivity {
  private RegistrationContributorModule_ContributeNuxAutocompleteActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxAutocompleteActivitySubcomponent.Factory builder);

  @PerActivity
  public interface NuxAutocompleteActivitySubcomponent extends AndroidInjector<NuxAutocompleteActivity> {
    interface Factory extends AndroidInjector.Factory<NuxAutocompleteActivity> { }
  }
}
