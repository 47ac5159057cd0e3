/*
 * Declares the Dagger Android subcomponent that injects AuthCodeActivity, plus an abstract method
 * that exposes its factory as that activity's AndroidInjector.Factory.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.twofactorauth.AuthCodeActivity;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeAuthCodeActivity {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private LobbyContributorModule_ContributeAuthCodeActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthCodeActivitySubcomponent.Factory builder);

  public interface AuthCodeActivitySubcomponent extends AndroidInjector<AuthCodeActivity> {
    interface Factory extends AndroidInjector.Factory<AuthCodeActivity> { }
  }
}
