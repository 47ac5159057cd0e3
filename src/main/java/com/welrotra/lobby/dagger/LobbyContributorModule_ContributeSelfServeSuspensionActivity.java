/*
 * Declares a Dagger Android injector subcomponent for SelfServeSuspensionActivity, together with
 * its nested Factory. An abstract method accepts that Factory and returns it as a wildcard
 * AndroidInjector.Factory. The abstract class, privately constructed, carries only these
 * declarations.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionActivity;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeSelfServeSuspensionActivity {
  private LobbyContributorModule_ContributeSelfServeSuspensionActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelfServeSuspensionActivitySubcomponent.Factory builder);

  public interface SelfServeSuspensionActivitySubcomponent extends AndroidInjector<SelfServeSuspensionActivity> {
    interface Factory extends AndroidInjector.Factory<SelfServeSuspensionActivity> { }
  }
}
