/*
 * Dagger members injector for ProfileCompleterBioDescriptionFragment. It holds one provider per
 * dependency, and injectMembers takes a value from each in turn. The Android injector and the bus
 * go through the base classes' injectors; contentStore, profileCompleterStore and commander are
 * written straight into the fragment's fields. Providers are asked again on every call. Injection
 * must happen before the fragment's lifecycle methods use the store or commander, because those
 * fields stay null until then.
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

public final class ProfileCompleterBioDescriptionFragment_MembersInjector implements MembersInjector<ProfileCompleterBioDescriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  private final Provider<Commander> commanderProvider;

  public ProfileCompleterBioDescriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<Commander> commanderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
    this.commanderProvider = commanderProvider;
  }

  /**
   * Static factory that forwards to the constructor; the arguments are in the order injectMembers
   * uses them.
   */
  public static MembersInjector<ProfileCompleterBioDescriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<Commander> commanderProvider) {
    return new ProfileCompleterBioDescriptionFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, profileCompleterStoreProvider, commanderProvider);
  }

  @Override
  public void injectMembers(ProfileCompleterBioDescriptionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
  }

  public static void injectContentStore(ProfileCompleterBioDescriptionFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  /**
   * Sets the field directly with no check, so it can be called alone to replace one dependency.
   */
  public static void injectProfileCompleterStore(ProfileCompleterBioDescriptionFragment instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }

  public static void injectCommander(ProfileCompleterBioDescriptionFragment instance,
      Commander commander) {
    instance.commander = commander;
  }
}
