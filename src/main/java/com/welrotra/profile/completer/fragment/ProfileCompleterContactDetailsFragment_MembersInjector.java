/*
 * Fills a ProfileCompleterContactDetailsFragment's dependencies from four providers held since
 * construction. injectMembers draws a fresh value from each provider on every call and writes them
 * in a fixed order. The Android injector and bus go in first through the superclass helpers, then
 * the store and commander fields that the fragment reads in onCreateView, onResume and when
 * sending contact details. The static create factory and the per-field inject methods let callers
 * build the injector or set one field without the others.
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

public final class ProfileCompleterContactDetailsFragment_MembersInjector implements MembersInjector<ProfileCompleterContactDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  private final Provider<Commander> commanderProvider;

  public ProfileCompleterContactDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<Commander> commanderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
    this.commanderProvider = commanderProvider;
  }

  public static MembersInjector<ProfileCompleterContactDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<Commander> commanderProvider) {
    return new ProfileCompleterContactDetailsFragment_MembersInjector(androidInjectorProvider, busProvider, profileCompleterStoreProvider, commanderProvider);
  }

  /**
   * The store and commander must be set before the fragment's onCreateView runs, because that
   * method reads the store at once. injectMembers does no null checks, so a provider that returns
   * null leaves the field null.
   */
  @Override
  public void injectMembers(ProfileCompleterContactDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
  }

  public static void injectProfileCompleterStore(
      ProfileCompleterContactDetailsFragment instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }

  public static void injectCommander(ProfileCompleterContactDetailsFragment instance,
      Commander commander) {
    // Writes the protected field directly, which works only because this class shares the
    // fragment's package.
    instance.commander = commander;
  }
}
