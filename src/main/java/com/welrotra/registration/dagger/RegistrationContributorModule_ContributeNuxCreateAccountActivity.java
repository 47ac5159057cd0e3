/*
 * Lets Dagger Android inject NuxCreateAccountActivity by binding its subcomponent factory as an
 * AndroidInjector.Factory. With the PerActivity scope, each injected activity gets its own
 * subcomponent and its own copies of PerActivity-scoped bindings.
 */
package com.welrotra.registration.dagger;

import com.welrotra.inject.PerActivity;
import com.welrotra.registration.activity.NuxCreateAccountActivity;

import dagger.android.AndroidInjector;

public abstract class RegistrationContributorModule_ContributeNuxCreateAccountActivity {
  private RegistrationContributorModule_ContributeNuxCreateAccountActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxCreateAccountActivitySubcomponent.Factory builder);

  @PerActivity
  public interface NuxCreateAccountActivitySubcomponent extends AndroidInjector<NuxCreateAccountActivity> {
    interface Factory extends AndroidInjector.Factory<NuxCreateAccountActivity> { }
  }
}
