/*
 * Sets the injected fields of a PrivacySettingsActivity from ten Dagger providers. injectMembers
 * fills three layers in order: DaggerAppCompatActivity's Android injector, then the
 * BaseWelrotraActivity fields, then the activity's own five fields. Three of the base-class
 * dependencies are handed over as Lazy wrappers, so they are not created during injection. The
 * remaining providers are resolved immediately, once per injectMembers call.
 */
package com.welrotra.settings.privacy;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PrivacySettingsActivity_MembersInjector implements MembersInjector<PrivacySettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * The field name says feature but it holds a FeedNavigator provider; it feeds
   * injectFeatureNavigator below.
   */
  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private final Provider<PrivacySettingsApi> privacySettingsApiProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers runs.
   */
  public PrivacySettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<PrivacySettingsApi> privacySettingsApiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.gqlCurrentUserRepositoryProvider = gqlCurrentUserRepositoryProvider;
    this.privacySettingsApiProvider = privacySettingsApiProvider;
  }

  /**
   * create and the constructor take the providers in the same order, so the two parameter lists
   * must be changed together.
   */
  public static MembersInjector<PrivacySettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<PrivacySettingsApi> privacySettingsApiProvider) {
    // Arguments are passed by position, and several share no type, so reordering the parameters
    // would be caught by the compiler only where the types differ.
    return new PrivacySettingsActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, contentStoreProvider, appConfigurationStoreProvider, resourceFetcherProvider, gqlCurrentUserRepositoryProvider, privacySettingsApiProvider);
  }

  @Override
  public void injectMembers(PrivacySettingsActivity instance) {
    // Order follows the class chain: DaggerAppCompatActivity, then BaseWelrotraActivity, then the
    // activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get on its first use and caches the
    // result, so the preference store is built only if the activity reads it.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    // The developer-settings navigator is also deferred, and each injected activity gets its own
    // Lazy wrapper.
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    // The FeedNavigator provider goes to the base class's feature-navigator field as a Lazy
    // wrapper.
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // From here on the activity's own fields are resolved eagerly, one get call per provider for
    // each injection.
    injectContentStore(instance, contentStoreProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectResourceFetcher(instance, resourceFetcherProvider.get());
    injectGqlCurrentUserRepository(instance, gqlCurrentUserRepositoryProvider.get());
    // The API is fetched last, after the base-class fields are already set.
    injectPrivacySettingsApi(instance, privacySettingsApiProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the activity's field must be visible from
   * this package.
   */
  public static void injectContentStore(PrivacySettingsActivity instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  /**
   * Direct assignment; a second call replaces the earlier store.
   */
  public static void injectAppConfigurationStore(PrivacySettingsActivity instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  /**
   * Direct assignment of the resource fetcher.
   */
  public static void injectResourceFetcher(PrivacySettingsActivity instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }

  /**
   * Direct assignment of the current-user repository.
   */
  public static void injectGqlCurrentUserRepository(PrivacySettingsActivity instance,
      GQLCurrentUserRepository gqlCurrentUserRepository) {
    instance.gqlCurrentUserRepository = gqlCurrentUserRepository;
  }

  /**
   * Direct assignment of the privacy settings API; the value comes from whatever
   * PrivacySettingsApi provider was bound.
   */
  public static void injectPrivacySettingsApi(PrivacySettingsActivity instance,
      PrivacySettingsApi privacySettingsApi) {
    instance.privacySettingsApi = privacySettingsApi;
  }
}
