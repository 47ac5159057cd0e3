/*
 * Declares a Dagger Android subcomponent whose injector targets NuxForgotPasswordActivity. An
 * abstract method takes that subcomponent's Factory and returns it as a wildcard
 * AndroidInjector.Factory. The abstract class, with its private constructor, carries only these
 * declarations.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.activity.NuxForgotPasswordActivity;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeNuxForgotPasswordActivity {
  private LobbyContributorModule_ContributeNuxForgotPasswordActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxForgotPasswordActivitySubcomponent.Factory builder);

  public interface NuxForgotPasswordActivitySubcomponent extends AndroidInjector<NuxForgotPasswordActivity> {
    interface Factory extends AndroidInjector.Factory<NuxForgotPasswordActivity> { }
  }
}
