/*
 * Fills a VeritaePhoneAskFragment's injected fields from four Dagger providers. The providers are
 * stored at construction and none is read there, so building this injector fetches nothing. Each
 * injectMembers call asks every provider for one value. It sets the Android injector and the Otto
 * Bus through the shared helpers first, then this fragment's own country-code controller and
 * LaunchControlStore.
 */
package com.welrotra.verification.challenge.phoneAsk;

import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VeritaePhoneAskFragment_MembersInjector implements MembersInjector<VeritaePhoneAskFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<VeritaePhoneCountryCodeEpoxyController> veritaePhoneCountryCodeControllerProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  public VeritaePhoneAskFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<VeritaePhoneCountryCodeEpoxyController> veritaePhoneCountryCodeControllerProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.veritaePhoneCountryCodeControllerProvider = veritaePhoneCountryCodeControllerProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  public static MembersInjector<VeritaePhoneAskFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<VeritaePhoneCountryCodeEpoxyController> veritaePhoneCountryCodeControllerProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new VeritaePhoneAskFragment_MembersInjector(androidInjectorProvider, busProvider, veritaePhoneCountryCodeControllerProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(VeritaePhoneAskFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Whether the fragment gets a fresh controller or a shared one depends on the provider's
    // binding; this class just stores whatever get() returns.
    injectVeritaePhoneCountryCodeController(instance, veritaePhoneCountryCodeControllerProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  public static void injectVeritaePhoneCountryCodeController(VeritaePhoneAskFragment instance,
      VeritaePhoneCountryCodeEpoxyController veritaePhoneCountryCodeController) {
    // Both static methods write fields directly, so those fields must be visible within this
    // package; the methods also let callers set a field without a provider.
    instance.veritaePhoneCountryCodeController = veritaePhoneCountryCodeController;
  }

  public static void injectLaunchControlStore(VeritaePhoneAskFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
