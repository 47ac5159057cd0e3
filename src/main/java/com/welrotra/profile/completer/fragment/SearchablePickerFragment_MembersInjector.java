/*
 * Fills the injectable fields of a SearchablePickerFragment from four providers. injectMembers is
 * the entry point: it first sets the Android injector and the Otto Bus through the superclasses'
 * injectors, then the two stores declared on the fragment itself. Every injection calls get on
 * each provider again, so whether fragments share instances depends on how those providers are
 * scoped.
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

public final class SearchablePickerFragment_MembersInjector implements MembersInjector<SearchablePickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  public SearchablePickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
  }

  /**
   * Static factory equivalent to the constructor; it takes the providers in the same order.
   */
  public static MembersInjector<SearchablePickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    return new SearchablePickerFragment_MembersInjector(
        androidInjectorProvider, busProvider, contentStoreProvider, profileCompleterStoreProvider);
  }

  @Override
  public void injectMembers(SearchablePickerFragment instance) {
    // Fields are set in class-hierarchy order: the Dagger fragment base first, then BaseFragment,
    // then this fragment's own stores.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
  }

  /**
   * Assigns the protected field directly, which is possible because this class is in the
   * fragment's package; it can also be called alone to set a single store.
   */
  public static void injectContentStore(
      SearchablePickerFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectProfileCompleterStore(
      SearchablePickerFragment instance, ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }
}
