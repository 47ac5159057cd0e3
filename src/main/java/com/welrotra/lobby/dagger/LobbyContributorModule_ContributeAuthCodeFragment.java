/*
 * Declares the Dagger Android subcomponent that injects AuthCodeFragment, plus an abstract method
 * that exposes its factory as that fragment's AndroidInjector.Factory.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.twofactorauth.AuthCodeFragment;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeAuthCodeFragment {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private LobbyContributorModule_ContributeAuthCodeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthCodeFragmentSubcomponent.Factory builder);

  public interface AuthCodeFragmentSubcomponent extends AndroidInjector<AuthCodeFragment> {
    interface Factory extends AndroidInjector.Factory<AuthCodeFragment> { }
  }
}
