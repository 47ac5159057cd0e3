/*
 * Fills the injectable fields of a PhoneAskFragment from four providers that are stored when the
 * injector is built. injectMembers pulls one value from each provider. It passes the android
 * injector and the bus to the base-class injectors, then the country-code controller and
 * configuration store to the two static setters here. Those setters assign the fields directly, so
 * they can also be called alone to set a single field without touching the others.
 */
package com.welrotra.phoneconfirmation.fragment;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.phoneconfirmation.epoxy.PhoneCountryCodeEpoxyController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PhoneAskFragment_MembersInjector implements MembersInjector<PhoneAskFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PhoneCountryCodeEpoxyController> phoneCountryCodeControllerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  /**
   * Keeps the providers without calling them, so building this injector never creates any
   * dependency; values are only requested inside injectMembers.
   */
  public PhoneAskFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<PhoneCountryCodeEpoxyController> phoneCountryCodeControllerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.phoneCountryCodeControllerProvider = phoneCountryCodeControllerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  /**
   * Only wraps the constructor and gives the same result; the four providers are stored unchanged
   * and none is queried here.
   */
  public static MembersInjector<PhoneAskFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PhoneCountryCodeEpoxyController> phoneCountryCodeControllerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new PhoneAskFragment_MembersInjector(androidInjectorProvider, busProvider, phoneCountryCodeControllerProvider, appConfigurationStoreProvider);
  }

  @Override
  public void injectMembers(PhoneAskFragment instance) {
    // Sets fields from the base class down: the DaggerFragment android injector, then the
    // WelrotraMvRxFragment bus, then this fragment's own fields. Each get() runs on every call, so
    // provider scoping decides whether fragments share instances.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectPhoneCountryCodeController(instance, phoneCountryCodeControllerProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
  }

  public static void injectPhoneCountryCodeController(PhoneAskFragment instance,
      PhoneCountryCodeEpoxyController phoneCountryCodeController) {
    // Plain field assignment with no check, so whatever value is passed, null included, is what
    // the fragment sees when it uses the controller.
    instance.phoneCountryCodeController = phoneCountryCodeController;
  }

  public static void injectAppConfigurationStore(PhoneAskFragment instance,
      AppConfigurationStore appConfigurationStore) {
    // Same pattern as the controller setter: the store field is overwritten on each call, so a
    // later injection replaces an earlier one.
    instance.appConfigurationStore = appConfigurationStore;
  }
}
