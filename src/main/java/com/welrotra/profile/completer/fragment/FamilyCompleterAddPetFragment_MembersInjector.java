/*
 * Dagger members injector for the fragment: it holds one Provider per injected dependency, and
 * injectMembers fetches a value from each and assigns it. The Android injector and the Bus go
 * through the DaggerFragment and BaseFragment injectors, superclass members first. The two stores
 * are written straight into the fragment's protected fields.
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

public final class FamilyCompleterAddPetFragment_MembersInjector implements MembersInjector<FamilyCompleterAddPetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  public FamilyCompleterAddPetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
  }

  /**
   * Static factory that does the same as the constructor; the providers are only stored here, and
   * no value is fetched until injectMembers runs.
   */
  public static MembersInjector<FamilyCompleterAddPetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    return new FamilyCompleterAddPetFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, profileCompleterStoreProvider);
  }

  @Override
  public void injectMembers(FamilyCompleterAddPetFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
  }

  /**
   * Can be called on its own to set only this field; it writes the field directly, which works
   * because the field is protected and this class is in the same package.
   */
  public static void injectContentStore(FamilyCompleterAddPetFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectProfileCompleterStore(FamilyCompleterAddPetFragment instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }
}
