/*
 * Dagger members injector for ProfileCompleterReplaceableContentFragment. It keeps one Provider
 * per dependency. injectMembers takes a value from each Provider and writes it into the fragment.
 * The static inject methods assign the fragment's protected store fields directly, which works
 * because both classes share a package.
 */
package com.welrotra.profile.completer.fragment;

import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileCompleterReplaceableContentFragment_MembersInjector implements MembersInjector<ProfileCompleterReplaceableContentFragment> {
  /**
   * One Provider per injected field, including the two fields declared in the fragment's
   * superclasses.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Bus> busProvider;
  private final Provider<ContentStore> contentStoreProvider;
  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;
  public ProfileCompleterReplaceableContentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Bus> busProvider, 
      Provider<ContentStore> contentStoreProvider, 
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
  }

  @Override
  public void injectMembers(ProfileCompleterReplaceableContentFragment instance) {
    // Superclass fields are injected first, through their own injectors, and then the two store
    // fields declared in this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
  }

  /**
   * Factory that wraps the four Providers; it has the same effect as calling the constructor.
   */
  public static MembersInjector<ProfileCompleterReplaceableContentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Bus> busProvider, 
      Provider<ContentStore> contentStoreProvider, 
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    return new ProfileCompleterReplaceableContentFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, profileCompleterStoreProvider);
  }

  /**
   * Sets only the contentStore field, without touching the Providers.
   */
  public static void injectContentStore(
      ProfileCompleterReplaceableContentFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectProfileCompleterStore(
      ProfileCompleterReplaceableContentFragment instance, ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }
}
