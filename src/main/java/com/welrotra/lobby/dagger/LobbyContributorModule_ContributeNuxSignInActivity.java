/*
 * Pairs an AndroidInjector subcomponent for NuxSignInActivity with an abstract method that takes
 * the subcomponent's Factory and returns it as a wildcard AndroidInjector.Factory. The class has a
 * private constructor.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.activity.NuxSignInActivity;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeNuxSignInActivity {
  private LobbyContributorModule_ContributeNuxSignInActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxSignInActivitySubcomponent.Factory builder);

  public interface NuxSignInActivitySubcomponent extends AndroidInjector<NuxSignInActivity> {
    interface Factory extends AndroidInjector.Factory<NuxSignInActivity> { }
  }
}
