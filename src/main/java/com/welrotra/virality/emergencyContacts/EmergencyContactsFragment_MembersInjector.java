/*
 * Injects three fields into an EmergencyContactsFragment. The fields of its base classes are set
 * first, through their own injectors, and then its own Epoxy controller. Each value is taken from
 * its Provider at the moment of injection, so the binding behind each Provider decides whether the
 * fragment gets a new or a shared instance.
 */
package com.welrotra.virality.emergencyContacts;

import com.squareup.otto.Bus;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.virality.emergencyContacts.EmergencyContactProfileEpoxyController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a EmergencyContactsFragment that already exists, since the fragment is not
 * built through a constructor here.
 */
public final class EmergencyContactsFragment_MembersInjector implements MembersInjector<EmergencyContactsFragment> {
  /**
   * Providers are held rather than values, so one injector can fill many fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<EmergencyContactProfileEpoxyController> emergencyContactProfileEpoxyControllerProvider;

  public EmergencyContactsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider, Provider<EmergencyContactProfileEpoxyController> emergencyContactProfileEpoxyControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.emergencyContactProfileEpoxyControllerProvider = emergencyContactProfileEpoxyControllerProvider;
  }

  public static MembersInjector<EmergencyContactsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider, Provider<EmergencyContactProfileEpoxyController> emergencyContactProfileEpoxyControllerProvider) {
    return new EmergencyContactsFragment_MembersInjector(androidInjectorProvider, busProvider, emergencyContactProfileEpoxyControllerProvider);
  }

  @Override
  public void injectMembers(EmergencyContactsFragment instance) {
    // Base-class fields are set through those classes' injectors before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectEmergencyContactProfileEpoxyController(instance, emergencyContactProfileEpoxyControllerProvider.get());
  }

  public static void injectEmergencyContactProfileEpoxyController(EmergencyContactsFragment instance, EmergencyContactProfileEpoxyController emergencyContactProfileEpoxyController) {
    // Writes the field directly, so the field must not be private.
    instance.emergencyContactProfileEpoxyController = emergencyContactProfileEpoxyController;
  }
}
