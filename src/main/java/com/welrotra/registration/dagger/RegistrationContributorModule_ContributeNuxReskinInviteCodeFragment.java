/*
 * Dagger Android contribution for NuxInviteCodeFragment. Its injector subcomponent factory is
 * bound as an AndroidInjector.Factory, and the private constructor keeps the class from being
 * created.
 */
package com.welrotra.registration.dagger;

import com.welrotra.registration.fragment.NuxInviteCodeFragment;

import dagger.android.AndroidInjector;

public abstract class RegistrationContributorModule_ContributeNuxReskinInviteCodeFragment {
  private RegistrationContributorModule_ContributeNuxReskinInviteCodeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxInviteCodeFragmentSubcomponent.Factory builder);

  public interface NuxInviteCodeFragmentSubcomponent extends AndroidInjector<NuxInviteCodeFragment> {
    interface Factory extends AndroidInjector.Factory<NuxInviteCodeFragment> { }
  }
}
