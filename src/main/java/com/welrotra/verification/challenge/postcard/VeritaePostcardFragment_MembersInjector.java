/*
 * Injects the android injector, Bus and LaunchControlStore into a VeritaePostcardFragment that
 * already exists. The three providers are stored on construction, and injectMembers reads each of
 * them once per call. It delegates the two inherited fields to the DaggerFragment and
 * WelrotraMvRxFragment injectors and sets the fragment's own field itself.
 */
package com.welrotra.verification.challenge.postcard;

import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VeritaePostcardFragment_MembersInjector implements MembersInjector<VeritaePostcardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  public VeritaePostcardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  public static MembersInjector<VeritaePostcardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<LaunchControlStore> launchControlStoreProvider) {
    return new VeritaePostcardFragment_MembersInjector(androidInjectorProvider, busProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(VeritaePostcardFragment instance) {
    // Inherited fields are filled before launchControlStore, following the class hierarchy from
    // base to subclass.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  /**
   * Writes the field straight onto the instance, so the fragment must keep launchControlStore
   * reachable from this package and assignable; it is static so callers can reuse it without a
   * provider.
   */
  public static void injectLaunchControlStore(VeritaePostcardFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
