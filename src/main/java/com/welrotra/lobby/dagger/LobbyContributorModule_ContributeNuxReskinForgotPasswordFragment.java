/*
 * Declares an AndroidInjector subcomponent for NuxForgotPasswordFragment and a nested Factory
 * type. An abstract method accepts that Factory and returns it typed as a wildcard
 * AndroidInjector.Factory. The private constructor leaves the abstract class as a declaration
 * holder.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.fragment.NuxForgotPasswordFragment;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeNuxReskinForgotPasswordFragment {
  private LobbyContributorModule_ContributeNuxReskinForgotPasswordFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxForgotPasswordFragmentSubcomponent.Factory builder);

  public interface NuxForgotPasswordFragmentSubcomponent extends AndroidInjector<NuxForgotPasswordFragment> {
    interface Factory extends AndroidInjector.Factory<NuxForgotPasswordFragment> { }
  }
}
