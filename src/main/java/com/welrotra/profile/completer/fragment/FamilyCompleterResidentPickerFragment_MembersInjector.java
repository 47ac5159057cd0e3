/*
 * Dagger members injector that fills the dependency fields of
 * FamilyCompleterResidentPickerFragment from three providers given at construction. Each
 * injectMembers call takes one value from each provider and sets, in order, the Android injector
 * through the DaggerFragment injector, the event bus through the BaseFragment injector, and the
 * profile completer store directly. The store must be injected before addPossibleSpouses runs,
 * since that method reads it without a null check.
 */
package com.welrotra.profile.completer.fragment;

import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FamilyCompleterResidentPickerFragment_MembersInjector
    implements MembersInjector<FamilyCompleterResidentPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  public FamilyCompleterResidentPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
  }

  public static MembersInjector<FamilyCompleterResidentPickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    return new FamilyCompleterResidentPickerFragment_MembersInjector(
        androidInjectorProvider, busProvider, profileCompleterStoreProvider);
  }

  @Override
  public void injectMembers(FamilyCompleterResidentPickerFragment instance) {
    // Fields of the superclasses are set first, by their own injectors, before the field declared
    // in the fragment itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
  }

  public static void injectProfileCompleterStore(
      FamilyCompleterResidentPickerFragment instance, ProfileCompleterStore profileCompleterStore) {
    // Direct field assignment, which works because the field is protected and this class is in the
    // same package.
    instance.profileCompleterStore = profileCompleterStore;
  }
}
