/*
 * Pairs an AndroidInjector subcomponent for SelfServeSuspensionFragment with an abstract method
 * that takes the subcomponent's Factory and returns it as a wildcard AndroidInjector.Factory. The
 * abstract class has only a private constructor and holds these declarations.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionFragment;
import dagger.android.AndroidInjector;

public abstract class LobbyContributorModule_ContributeSelfServeSuspensionFragment {
  private LobbyContributorModule_ContributeSelfServeSuspensionFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelfServeSuspensionFragmentSubcomponent.Factory builder);

  public interface SelfServeSuspensionFragmentSubcomponent extends AndroidInjector<SelfServeSuspensionFragment> {
    interface Factory extends AndroidInjector.Factory<SelfServeSuspensionFragment> { }
  }
}
