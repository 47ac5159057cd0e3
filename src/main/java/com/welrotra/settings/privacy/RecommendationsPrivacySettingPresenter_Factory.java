/*
 * Creates RecommendationsPrivacySettingPresenter instances for Dagger from six providers that hold
 * the presenter's constructor arguments: resource fetcher, lifecycle owner, settings API, content
 * store, fragment manager and update callback. get resolves every provider and passes the values
 * on in the constructor's order, while create and newInstance give static entry points for
 * building the factory or a presenter directly.
 */
package com.welrotra.settings.privacy;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so each get call builds a separate presenter with its own disposables
 * and view model.
 */
public final class RecommendationsPrivacySettingPresenter_Factory implements Factory<RecommendationsPrivacySettingPresenter> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<PrivacySettingsApi> privacySettingsApiProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * The callback is bound through Dagger, so the graph must supply a SettingsUpdatedCallback along
   * with the presenter.
   */
  private final Provider<PrivacySettingsTablePresenter.SettingsUpdatedCallback> callbackProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public RecommendationsPrivacySettingPresenter_Factory(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<PrivacySettingsApi> privacySettingsApiProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<PrivacySettingsTablePresenter.SettingsUpdatedCallback> callbackProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.privacySettingsApiProvider = privacySettingsApiProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public RecommendationsPrivacySettingPresenter get() {
    // All six providers are resolved on each call, including the lifecycle owner and fragment
    // manager, which must come from the screen currently being built.
    return newInstance(resourceFetcherProvider.get(), lifecycleOwnerProvider.get(), privacySettingsApiProvider.get(), contentStoreProvider.get(), fragmentManagerProvider.get(), callbackProvider.get());
  }

  /**
   * Its parameters are in the same order as the constructor's, and must stay matched to it.
   */
  public static RecommendationsPrivacySettingPresenter_Factory create(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<PrivacySettingsApi> privacySettingsApiProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<PrivacySettingsTablePresenter.SettingsUpdatedCallback> callbackProvider) {
    return new RecommendationsPrivacySettingPresenter_Factory(resourceFetcherProvider, lifecycleOwnerProvider, privacySettingsApiProvider, contentStoreProvider, fragmentManagerProvider, callbackProvider);
  }

  /**
   * Builds a presenter from values already held; it does no checking, so null arguments reach the
   * presenter unchanged.
   */
  public static RecommendationsPrivacySettingPresenter newInstance(ResourceFetcher resourceFetcher,
      LifecycleOwner lifecycleOwner, PrivacySettingsApi privacySettingsApi,
      ContentStore contentStore, FragmentManager fragmentManager,
      PrivacySettingsTablePresenter.SettingsUpdatedCallback callback) {
    return new RecommendationsPrivacySettingPresenter(resourceFetcher, lifecycleOwner, privacySettingsApi, contentStore, fragmentManager, callback);
  }
}
