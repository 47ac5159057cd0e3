/*
 * Binds the subcomponent factory for NuxNameGenderFragment as an AndroidInjector.Factory, so
 * Dagger Android can inject that fragment. The class itself is never instantiated.
 */
package com.welrotra.registration.dagger;

import com.welrotra.registration.fragment.NuxNameGenderFragment;

import dagger.android.AndroidInjector;

public abstract class RegistrationContributorModule_ContributeNuxNameGenderFragment {
  private RegistrationContributorModule_ContributeNuxNameGenderFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxNameGenderFragmentSubcomponent.Factory builder);

  public interface NuxNameGenderFragmentSubcomponent extends AndroidInjector<NuxNameGenderFragment> {
    interface Factory extends AndroidInjector.Factory<NuxNameGenderFragment> { }
  }
}
