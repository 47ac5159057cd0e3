/*
 * Fills the injected fields of a ProfileCompleterFinishingFragment from five providers held since
 * construction. Each call to injectMembers resolves every provider once. It passes the Android
 * injector and the bus to the superclass injectors first, then sets the content store, commander
 * and profile-completer store through the static setters below. Unlike the family-details
 * injector, it injects no profile store.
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

public final class ProfileCompleterFinishingFragment_MembersInjector implements MembersInjector<ProfileCompleterFinishingFragment> {
  /**
   * Held unresolved until injectMembers runs, which lets a single injector serve every fragment
   * instance it is given.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  public ProfileCompleterFinishingFragment_MembersInjector(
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

  public static MembersInjector<ProfileCompleterFinishingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    return new ProfileCompleterFinishingFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, commanderProvider, profileCompleterStoreProvider);
  }

  @Override
  public void injectMembers(ProfileCompleterFinishingFragment instance) {
    // Superclass members are set first, then this fragment's. A provider that throws on get()
    // stops the sequence and leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
  }

  /**
   * Direct field assignment, so the fragment's contentStore must not be private, and no null check
   * is made.
   */
  public static void injectContentStore(ProfileCompleterFinishingFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectCommander(ProfileCompleterFinishingFragment instance,
      Commander commander) {
    instance.commander = commander;
  }

  /**
   * Last step of injectMembers. It can also be called alone to replace just the profile-completer
   * store on an existing fragment.
   */
  public static void injectProfileCompleterStore(ProfileCompleterFinishingFragment instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }
}
