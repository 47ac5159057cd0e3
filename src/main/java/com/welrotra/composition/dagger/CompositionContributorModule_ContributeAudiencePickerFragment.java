/*
 * Defines an AndroidInjector subcomponent for AudiencePickerFragment. Its Factory creates an
 * injector for a given fragment, and the abstract method widens that Factory to
 * AndroidInjector.Factory<?> for Dagger Android's lookup.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.fragment.AudiencePickerFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeAudiencePickerFragment {
  private CompositionContributorModule_ContributeAudiencePickerFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AudiencePickerFragmentSubcomponent.Factory builder);

  public interface AudiencePickerFragmentSubcomponent extends AndroidInjector<AudiencePickerFragment> {
    interface Factory extends AndroidInjector.Factory<AudiencePickerFragment> { }
  }
}
