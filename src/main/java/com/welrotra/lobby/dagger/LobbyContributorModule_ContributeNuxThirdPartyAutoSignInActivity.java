/*
 * Declares a Dagger Android injector subcomponent for NuxThirdPartyAutoSignInActivity, with its
 * own Factory type. An abstract method receives that Factory and returns it as a wildcard
 * AndroidInjector.Factory. The abstract class, privately constructed, only carries declarations.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.activity.NuxThirdPartyAutoSignInActivity;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeNuxThirdPartyAutoSignInActivity {
  private LobbyContributorModule_ContributeNuxThirdPartyAutoSignInActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxThirdPartyAutoSignInActivitySubcomponent.Factory builder);

  public interface NuxThirdPartyAutoSignInActivitySubcomponent extends AndroidInjector<NuxThirdPartyAutoSignInActivity> {
    interface Factory extends AndroidInjector.Factory<NuxThirdPartyAutoSignInActivity> { }
  }
}
