/*
 * Fills the injected fields of a ProfileCompleterFamilyDetailsFragment from six providers captured
 * at construction. Each call to injectMembers resolves every provider once and hands the value on.
 * The Android injector and the bus go through the superclass injectors. The content store,
 * commander, profile store and profile-completer store then go through this class's own static
 * setters. Those setters write the fragment's fields directly, so the fields must stay visible to
 * this package.
 */
package com.welrotra.profile.completer.fragment;

import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.store.profile.ProfileStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileCompleterFamilyDetailsFragment_MembersInjector implements MembersInjector<ProfileCompleterFamilyDetailsFragment> {
  /**
   * Providers are only held here and nothing is resolved until injectMembers runs, so one injector
   * can fill any number of fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<ProfileStore> profileStoreProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  public ProfileCompleterFamilyDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider, Provider<ProfileStore> profileStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.commanderProvider = commanderProvider;
    this.profileStoreProvider = profileStoreProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
  }

  /**
   * Static factory that returns the same object the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ProfileCompleterFamilyDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider, Provider<ProfileStore> profileStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    return new ProfileCompleterFamilyDetailsFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, commanderProvider, profileStoreProvider, profileCompleterStoreProvider);
  }

  @Override
  public void injectMembers(ProfileCompleterFamilyDetailsFragment instance) {
    // Superclass fields are set before the fragment's own. Each get() runs once per call, so
    // whether two fragments share an instance depends entirely on the provider passed in.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectProfileStore(instance, profileStoreProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
  }

  /**
   * Plain field write with no null check: a null argument leaves the field null, and a second call
   * overwrites the earlier value.
   */
  public static void injectContentStore(ProfileCompleterFamilyDetailsFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectCommander(ProfileCompleterFamilyDetailsFragment instance,
      Commander commander) {
    instance.commander = commander;
  }

  public static void injectProfileStore(ProfileCompleterFamilyDetailsFragment instance,
      ProfileStore profileStore) {
    instance.profileStore = profileStore;
  }

  public static void injectProfileCompleterStore(ProfileCompleterFamilyDetailsFragment instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }
}
