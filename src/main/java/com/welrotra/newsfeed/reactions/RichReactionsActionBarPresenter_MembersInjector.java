/*
 * Fills eight dependency fields of an existing RichReactionsActionBarPresenter, such as stores, a
 * resource fetcher, a NumberFormat, tracking and a verification bottom sheet. create and the
 * constructor only keep the providers. Nothing is resolved until injectMembers runs, and then each
 * provider is read once for that call. Each static inject method writes one field directly, so
 * they can also be called alone, for example to set a single test value.
 */
package com.welrotra.newsfeed.reactions;

import com.welrotra.api.common.AuthStore;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;

import dagger.MembersInjector;

import java.text.NumberFormat;

import javax.inject.Provider;

public final class RichReactionsActionBarPresenter_MembersInjector
    implements MembersInjector<RichReactionsActionBarPresenter> {
  /**
   * The eight provider fields are read only inside injectMembers, never at construction.
   */
  private final Provider<AuthStore> authStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<NumberFormat> numberFormatProvider;

  private final Provider<StandardActionTracking> standardActionTrackingProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  public RichReactionsActionBarPresenter_MembersInjector(Provider<AuthStore> authStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<NumberFormat> numberFormatProvider,
      Provider<StandardActionTracking> standardActionTrackingProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    this.authStoreProvider = authStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.numberFormatProvider = numberFormatProvider;
    this.standardActionTrackingProvider = standardActionTrackingProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
  }

  /**
   * This returns the same thing as calling the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<RichReactionsActionBarPresenter> create(
      Provider<AuthStore> authStoreProvider, Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<NumberFormat> numberFormatProvider,
      Provider<StandardActionTracking> standardActionTrackingProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    return new RichReactionsActionBarPresenter_MembersInjector(authStoreProvider, contentStoreProvider, appConfigurationStoreProvider, resourceFetcherProvider, numberFormatProvider, standardActionTrackingProvider, launchControlStoreProvider, verificationBottomsheetProvider);
  }

  @Override
  public void injectMembers(RichReactionsActionBarPresenter instance) {
    // The fields are filled in a fixed order, one provider read each. If a provider throws, the
    // fields set before it stay set and the rest keep their old values.
    injectAuthStore(instance, authStoreProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectResourceFetcher(instance, resourceFetcherProvider.get());
    injectNumberFormat(instance, numberFormatProvider.get());
    injectStandardActionTracking(instance, standardActionTrackingProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
  }

  /**
   * Writes the field directly, so the presenter's field must be visible from this package. A null
   * value is stored as is.
   */
  public static void injectAuthStore(RichReactionsActionBarPresenter instance, AuthStore authStore) {
    instance.authStore = authStore;
  }

  public static void injectContentStore(RichReactionsActionBarPresenter instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectAppConfigurationStore(RichReactionsActionBarPresenter instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectResourceFetcher(RichReactionsActionBarPresenter instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }

  public static void injectNumberFormat(RichReactionsActionBarPresenter instance,
      NumberFormat numberFormat) {
    // The NumberFormat comes from its provider like any other dependency, so the provider decides
    // its locale and whether instances are shared.
    instance.numberFormat = numberFormat;
  }

  public static void injectStandardActionTracking(RichReactionsActionBarPresenter instance,
      StandardActionTracking standardActionTracking) {
    instance.standardActionTracking = standardActionTracking;
  }

  public static void injectLaunchControlStore(RichReactionsActionBarPresenter instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectVerificationBottomsheet(RichReactionsActionBarPresenter instance,
      VerificationBottomsheet verificationBottomsheet) {
    instance.verificationBottomsheet = verificationBottomsheet;
  }
}
