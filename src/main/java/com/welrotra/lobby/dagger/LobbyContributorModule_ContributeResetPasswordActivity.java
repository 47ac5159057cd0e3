/*
 * Declares a Dagger Android subcomponent that injects ResetPasswordActivity. An abstract method
 * takes its Factory and returns it as a wildcard AndroidInjector.Factory. The abstract class has
 * only a private constructor.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.resetpassword.ResetPasswordActivity;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeResetPasswordActivity {
  private LobbyContributorModule_ContributeResetPasswordActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordActivitySubcomponent.Factory builder);

  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
    interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> { }
  }
}
