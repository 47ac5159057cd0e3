/*
 * Declares the subcomponent that injects EmergencyContactsActivity and offers its Factory as that
 * activity's AndroidInjector.Factory, so dagger.android can reach the injector through the
 * activity's class.
 */
package com.welrotra.virality.dagger;

import com.welrotra.inject.PerActivity;
import com.welrotra.virality.emergencyContacts.EmergencyContactsActivity;

import dagger.android.AndroidInjector;

public abstract class ViralityContributorModule_ContributeEmergencyContactsActivity {
  /**
   * The private constructor keeps this holder of declarations from being instantiated.
   */
  private ViralityContributorModule_ContributeEmergencyContactsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmergencyContactsActivitySubcomponent.Factory builder);

  @PerActivity
  public interface EmergencyContactsActivitySubcomponent extends AndroidInjector<EmergencyContactsActivity> {
    interface Factory extends AndroidInjector.Factory<EmergencyContactsActivity> { }
  }
}
