/*
 * Supplies a ProfileCompleterBiographyFragment with its dependencies by pulling one value from
 * each of four providers and writing it into the fragment. injectMembers first sets the Android
 * injector and the event bus through the superclass injector helpers, then sets the
 * profile-completer store and the commander declared on the fragment itself. The static inject
 * methods can each set a single field on its own, and injectMembers uses them for the two fragment
 * fields.
 */
package com.welrotra.profile.completer.fragment;

import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileCompleterBiographyFragment_MembersInjector implements MembersInjector<ProfileCompleterBiographyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  private final Provider<Commander> commanderProvider;

  public ProfileCompleterBiographyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<Commander> commanderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
    this.commanderProvider = commanderProvider;
  }

  public static MembersInjector<ProfileCompleterBiographyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<Commander> commanderProvider) {
    return new ProfileCompleterBiographyFragment_MembersInjector(androidInjectorProvider, busProvider, profileCompleterStoreProvider, commanderProvider);
  }

  /**
   * Each call asks every provider again via get(), so whether two fragments share a store or
   * commander depends on how those providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(ProfileCompleterBiographyFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
  }

  public static void injectProfileCompleterStore(ProfileCompleterBiographyFragment instance,
      ProfileCompleterStore profileCompleterStore) {
    // This is a plain field assignment, so the field must stay visible from this package; making
    // it private would stop this from compiling.
    instance.profileCompleterStore = profileCompleterStore;
  }

  public static void injectCommander(ProfileCompleterBiographyFragment instance,
      Commander commander) {
    instance.commander = commander;
  }
}
