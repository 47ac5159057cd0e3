/*
 * Declares a Dagger Android injector subcomponent for NuxSignInFragment, with a nested Factory
 * that an abstract method takes and returns as a wildcard AndroidInjector.Factory. The class has
 * only a private constructor.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.signin.NuxSignInFragment;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeNuxReskinSignInFragment {
  private LobbyContributorModule_ContributeNuxReskinSignInFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxSignInFragmentSubcomponent.Factory builder);

  public interface NuxSignInFragmentSubcomponent extends AndroidInjector<NuxSignInFragment> {
    interface Factory extends AndroidInjector.Factory<NuxSignInFragment> { }
  }
}
