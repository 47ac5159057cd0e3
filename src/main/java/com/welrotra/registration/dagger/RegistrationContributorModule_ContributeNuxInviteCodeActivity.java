/*
 * Dagger Android contribution for NuxInviteCodeActivity, whose subcomponent factory is bound as an
 * AndroidInjector.Factory. The PerActivity scope makes scoped bindings single within each injected
 * activity's subcomponent.
 */
package com.welrotra.registration.dagger;

import com.welrotra.inject.PerActivity;
import com.welrotra.registration.activity.NuxInviteCodeActivity;

import dagger.android.AndroidInjector;

public abstract class RegistrationContributorModule_ContributeNuxInviteCodeActivity {
  private RegistrationContributorModule_ContributeNuxInviteCodeActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxInviteCodeActivitySubcomponent.Factory builder);

  @PerActivity
  public interface NuxInviteCodeActivitySubcomponent extends AndroidInjector<NuxInviteCodeActivity> {
    interface Factory extends AndroidInjector.Factory<NuxInviteCodeActivity> { }
  }
}
