/*
 * Declares an AndroidInjector subcomponent targeting NuxThirdPartyAutoSignInFragment, with a
 * nested Factory. An abstract method takes the Factory and returns it typed as a wildcard
 * AndroidInjector.Factory. The private constructor leaves the abstract class as a holder of
 * declarations.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.signin.NuxThirdPartyAutoSignInFragment;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeNuxThirdPartyAutoSignInFragment {
  private LobbyContributorModule_ContributeNuxThirdPartyAutoSignInFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxThirdPartyAutoSignInFragmentSubcomponent.Factory builder);

  public interface NuxThirdPartyAutoSignInFragmentSubcomponent extends AndroidInjector<NuxThirdPartyAutoSignInFragment> {
    interface Factory extends AndroidInjector.Factory<NuxThirdPartyAutoSignInFragment> { }
  }
}
