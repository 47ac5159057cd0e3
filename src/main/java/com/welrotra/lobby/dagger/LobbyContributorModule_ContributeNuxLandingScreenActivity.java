/*
 * Pairs a Dagger Android injector subcomponent for NuxLandingScreenActivity with an abstract
 * method that takes its Factory and hands it back as a wildcard AndroidInjector.Factory. The class
 * is abstract and privately constructed.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.activity.NuxLandingScreenActivity;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeNuxLandingScreenActivity {
  private LobbyContributorModule_ContributeNuxLandingScreenActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxLandingScreenActivitySubcomponent.Factory builder);

  public interface NuxLandingScreenActivitySubcomponent extends AndroidInjector<NuxLandingScreenActivity> {
    interface Factory extends AndroidInjector.Factory<NuxLandingScreenActivity> { }
  }
}
