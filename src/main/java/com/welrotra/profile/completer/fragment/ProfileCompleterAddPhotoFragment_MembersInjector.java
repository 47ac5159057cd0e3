/*
 * Fills the dependency fields of a ProfileCompleterAddPhotoFragment from Dagger providers. The
 * constructor keeps one provider per dependency. injectMembers calls get on each provider and
 * passes the value to a static setter: the Android injector and the bus go through the base
 * classes' injectors, then the fragment's own contentStore, commander, profileCompleterStore and
 * tracking fields are set. Every injectMembers call asks each provider again, so whether instances
 * are shared depends on how each provider is scoped.
 */
package com.welrotra.profile.completer.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileCompleterAddPhotoFragment_MembersInjector implements MembersInjector<ProfileCompleterAddPhotoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  private final Provider<Tracking> trackingProvider;

  public ProfileCompleterAddPhotoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.commanderProvider = commanderProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory that only forwards to the constructor; its argument order must match the
   * constructor's.
   */
  public static MembersInjector<ProfileCompleterAddPhotoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<Tracking> trackingProvider) {
    return new ProfileCompleterAddPhotoFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, commanderProvider, profileCompleterStoreProvider, trackingProvider);
  }

  @Override
  public void injectMembers(ProfileCompleterAddPhotoFragment instance) {
    // Superclass fields are filled before the fragment's own fields, in the same order the
    // providers are held.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Assigns the field directly, which needs field access from this package; no null check is made,
   * and it can be called alone to set one dependency.
   */
  public static void injectContentStore(ProfileCompleterAddPhotoFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectCommander(ProfileCompleterAddPhotoFragment instance, Commander commander) {
    instance.commander = commander;
  }

  public static void injectProfileCompleterStore(ProfileCompleterAddPhotoFragment instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }

  public static void injectTracking(ProfileCompleterAddPhotoFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
