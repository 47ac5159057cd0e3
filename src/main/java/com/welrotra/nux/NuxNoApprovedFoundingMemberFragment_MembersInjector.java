/*
 * Sets the fragment's injected fields from providers. injectMembers calls get() on each of the
 * four providers once per call and hands the Android injector and the bus to the parent classes'
 * injectors. It then assigns commander and nuxStore directly through the static helpers.
 */
package com.welrotra.nux;

import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NuxNoApprovedFoundingMemberFragment_MembersInjector implements MembersInjector<NuxNoApprovedFoundingMemberFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<NuxStore> nuxStoreProvider;

  /**
   * The providers are stored as given, and nothing is fetched until injectMembers runs.
   */
  public NuxNoApprovedFoundingMemberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<Commander> commanderProvider, Provider<NuxStore> nuxStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.commanderProvider = commanderProvider;
    this.nuxStoreProvider = nuxStoreProvider;
  }

  public static MembersInjector<NuxNoApprovedFoundingMemberFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<Commander> commanderProvider, Provider<NuxStore> nuxStoreProvider) {
    return new NuxNoApprovedFoundingMemberFragment_MembersInjector(androidInjectorProvider, busProvider, commanderProvider, nuxStoreProvider);
  }

  @Override
  public void injectMembers(NuxNoApprovedFoundingMemberFragment instance) {
    // The parent-level members are injected first, then this fragment's own two fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectNuxStore(instance, nuxStoreProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the fragment's
   * package.
   */
  public static void injectCommander(NuxNoApprovedFoundingMemberFragment instance, Commander commander) {
    instance.commander = commander;
  }

  public static void injectNuxStore(NuxNoApprovedFoundingMemberFragment instance, NuxStore nuxStore) {
    instance.nuxStore = nuxStore;
  }
}
