/*
 * Fills the fragment's injected fields from the providers passed at construction, calling get on
 * each provider once per injectMembers call. injectMembers sets the base-class Android injector
 * and bus first, then this fragment's content store, commander and profile completer store. The
 * static inject methods assign the fields directly, which compiles because those fields are
 * protected and this class shares their package.
 */
package com.welrotra.profile.completer.fragment;

import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileCompleterOccupationDetailsFragment_MembersInjector implements
    MembersInjector<ProfileCompleterOccupationDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  /**
   * Providers are stored, not resolved, so each injection obtains fresh values according to each
   * provider's own scoping.
   */
  public ProfileCompleterOccupationDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.commanderProvider = commanderProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
  }

  /**
   * Same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ProfileCompleterOccupationDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    return new ProfileCompleterOccupationDetailsFragment_MembersInjector(
        androidInjectorProvider, busProvider, contentStoreProvider, commanderProvider, profileCompleterStoreProvider);
  }

  @Override
  public void injectMembers(ProfileCompleterOccupationDetailsFragment instance) {
    // Base-class members are injected before this class's own fields, matching the class
    // hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
  }

  /**
   * Public and static, so a single field can be set without an instance of this injector.
   */
  public static void injectContentStore(
      ProfileCompleterOccupationDetailsFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectCommander(ProfileCompleterOccupationDetailsFragment instance,
      Commander commander) {
    instance.commander = commander;
  }

  public static void injectProfileCompleterStore(
      ProfileCompleterOccupationDetailsFragment instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }
}
