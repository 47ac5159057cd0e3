/*
 * Dagger members injector for BaseBottomSheetRxDialogFragment that fills four of its fields from
 * providers. create or the constructor captures the providers. injectMembers then asks each
 * provider for a value and writes it through the matching static inject method. The static methods
 * assign the fields directly, so they can also be called on their own, and the fields they set
 * must be visible from this package.
 */
package com.welrotra.fragment;

import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.settings.privacy.PrivacySettingsApi;
import com.welrotra.store.ContentStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBottomSheetRxDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetRxDialogFragment> {
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<PrivacySettingsApi> privacySettingsApiProvider;

  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public BaseBottomSheetRxDialogFragment_MembersInjector(
      Provider<ContentStore> contentStoreProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PrivacySettingsApi> privacySettingsApiProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.privacySettingsApiProvider = privacySettingsApiProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Factory equivalent to the constructor; it returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BaseBottomSheetRxDialogFragment> create(
      Provider<ContentStore> contentStoreProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PrivacySettingsApi> privacySettingsApiProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new BaseBottomSheetRxDialogFragment_MembersInjector(contentStoreProvider, feedRepositoryProvider, privacySettingsApiProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetRxDialogFragment instance) {
    // Each call to injectMembers calls get() on every provider again, so whether two fragments
    // share an instance depends on how each provider is bound. The fields are set in this fixed
    // order: content store, feed repository, privacy settings API, child fragment injector.
    injectContentStore(instance, contentStoreProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectPrivacySettingsApi(instance, privacySettingsApiProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null value is stored as given.
   */
  public static void injectContentStore(BaseBottomSheetRxDialogFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectFeedRepository(BaseBottomSheetRxDialogFragment instance,
      FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectPrivacySettingsApi(BaseBottomSheetRxDialogFragment instance,
      PrivacySettingsApi privacySettingsApi) {
    instance.privacySettingsApi = privacySettingsApi;
  }

  public static void injectChildFragmentInjector(BaseBottomSheetRxDialogFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
