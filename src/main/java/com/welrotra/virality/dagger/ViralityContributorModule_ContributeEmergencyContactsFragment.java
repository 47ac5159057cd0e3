/*
 * Gives EmergencyContactsFragment an injector: its subcomponent's Factory is offered as the
 * AndroidInjector.Factory for that fragment class.
 */
package com.welrotra.virality.dagger;

import com.welrotra.virality.emergencyContacts.EmergencyContactsFragment;

import dagger.android.AndroidInjector;

public abstract class ViralityContributorModule_ContributeEmergencyContactsFragment {
  private ViralityContributorModule_ContributeEmergencyContactsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmergencyContactsFragmentSubcomponent.Factory builder);

  /**
   * Unlike the activity subcomponents, this one carries no scope annotation.
   */
  public interface EmergencyContactsFragmentSubcomponent extends AndroidInjector<EmergencyContactsFragment> {
    interface Factory extends AndroidInjector.Factory<EmergencyContactsFragment> { }
  }
}
