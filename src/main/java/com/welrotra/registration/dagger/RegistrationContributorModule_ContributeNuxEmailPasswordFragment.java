/*
 * Dagger Android contribution for NuxEmailPasswordFragment. Its subcomponent factory is bound as
 * an AndroidInjector.Factory, and the class is never instantiated because its constructor is
 * private.
 */
package com.welrotra.registration.dagger;

import com.welrotra.registration.fragment.NuxEmailPasswordFragment;

import dagger.android.AndroidInjector;

public abstract class RegistrationContributorModule_ContributeNuxEmailPasswordFragment {
  private RegistrationContributorModule_ContributeNuxEmailPasswordFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxEmailPasswordFragmentSubcomponent.Factory builder);

  public interface NuxEmailPasswordFragmentSubcomponent extends AndroidInjector<NuxEmailPasswordFragment> {
    interface Factory extends AndroidInjector.Factory<NuxEmailPasswordFragment> { }
  }
}
