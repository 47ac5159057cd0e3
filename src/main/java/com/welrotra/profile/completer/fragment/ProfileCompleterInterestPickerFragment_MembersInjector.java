/*
 * Fills the injected fields of a ProfileCompleterInterestPickerFragment from five providers, which
 * the constructor or create() stores. injectMembers takes one value from each provider and assigns
 * it. The Android injector and the bus go through the injectors of the parent types. The content
 * store, commander and profile completer store are written straight into the fragment's protected
 * fields, which this class can reach because it shares the fragment's package.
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

@SuppressWarnings("checkstyle:TypeName")
public final class ProfileCompleterInterestPickerFragment_MembersInjector implements MembersInjector<ProfileCompleterInterestPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  public ProfileCompleterInterestPickerFragment_MembersInjector(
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

  public static MembersInjector<ProfileCompleterInterestPickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    return new ProfileCompleterInterestPickerFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, commanderProvider, profileCompleterStoreProvider);
  }

  @Override
  public void injectMembers(ProfileCompleterInterestPickerFragment instance) {
    // Parent-type fields are set first, then this type's own; each provider's get() is called once
    // per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
  }

  /**
   * Each static helper sets a single field and writes whatever value it is given, null included.
   */
  public static void injectContentStore(ProfileCompleterInterestPickerFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectCommander(ProfileCompleterInterestPickerFragment instance,
      Commander commander) {
    instance.commander = commander;
  }

  public static void injectProfileCompleterStore(ProfileCompleterInterestPickerFragment instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }
}
