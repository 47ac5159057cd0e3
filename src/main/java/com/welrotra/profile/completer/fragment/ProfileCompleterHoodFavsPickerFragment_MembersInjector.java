/*
 * Fills a ProfileCompleterHoodFavsPickerFragment with its dependencies, taken from five providers.
 * The constructor, or the static create factory, only stores the providers. injectMembers then
 * gets one value from each provider: the android injector and the bus are set through the base
 * classes' injectors, and the content store, commander and completer store are set through the
 * static methods below. Those methods write the fragment's protected fields directly, which works
 * because this class is in the same package.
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

public final class ProfileCompleterHoodFavsPickerFragment_MembersInjector implements MembersInjector<ProfileCompleterHoodFavsPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ProfileCompleterHoodFavsPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.commanderProvider = commanderProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
  }

  public static MembersInjector<ProfileCompleterHoodFavsPickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    return new ProfileCompleterHoodFavsPickerFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, commanderProvider, profileCompleterStoreProvider);
  }

  /**
   * Order matters only to the extent that base-class members are set first; each call gets one
   * value from every provider and assigns it to the given instance.
   */
  @Override
  public void injectMembers(ProfileCompleterHoodFavsPickerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
  }

  /**
   * Also usable on its own to set a single field, for example to put a replacement store into a
   * fragment.
   */
  public static void injectContentStore(ProfileCompleterHoodFavsPickerFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectCommander(ProfileCompleterHoodFavsPickerFragment instance,
      Commander commander) {
    instance.commander = commander;
  }

  public static void injectProfileCompleterStore(ProfileCompleterHoodFavsPickerFragment instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }
}
