/*
 * Declares a Dagger Android subcomponent that injects NuxLandingScreenFragment. An abstract method
 * takes its Factory and returns it as a wildcard AndroidInjector.Factory. The abstract class,
 * privately constructed, holds only these declarations.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.landingscreen.NuxLandingScreenFragment;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeNuxReskinSplashFragment {
  private LobbyContributorModule_ContributeNuxReskinSplashFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxLandingScreenFragmentSubcomponent.Factory builder);

  public interface NuxLandingScreenFragmentSubcomponent extends AndroidInjector<NuxLandingScreenFragment> {
    interface Factory extends AndroidInjector.Factory<NuxLandingScreenFragment> { }
  }
}
