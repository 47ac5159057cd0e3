/*
 * Fills the fifteen injected dependencies of a CrimeAndSafetyTipsActivity from Dagger providers.
 * The providers are kept from construction. injectMembers writes the Android injector, then the
 * four fields set through BaseWelrotraActivity_MembersInjector, then the activity's ten own fields
 * in field order. Three base-activity values arrive as lazy wrappers and are resolved on first
 * use. The other twelve are resolved during injectMembers, so a failure while building any of them
 * shows up at injection time. Each static inject method writes exactly one field and can be called
 * by itself.
 */
package com.welrotra.composition.activity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.chat.repository.ChatCollectionRepository;
import com.welrotra.composition.api.CrimeAndSafetyApi;
import com.welrotra.composition.model.CompositionRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.geotagging.GeoTagPickerLocationCache;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.post.PostApi;
import com.welrotra.reminderpresenter.ReminderPresenter;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CrimeAndSafetyTipsActivity_MembersInjector implements MembersInjector<CrimeAndSafetyTipsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * Provides the FeedNavigator handed to injectFeatureNavigator in the base activity.
   */
  private final Provider<FeedNavigator> featureNavigatorProvider;

  /**
   * The providers from here on feed the activity's own fields, each through the matching static
   * inject method below.
   */
  private final Provider<AuthStore> authStoreProvider;

  private final Provider<CrimeAndSafetyApi> crimeAndSafetyApiProvider;

  private final Provider<PostApi> postApiProvider;

  private final Provider<ChatCollectionRepository> chatCollectionRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<CompositionRepository> compositionRepositoryProvider;

  private final Provider<ReminderPresenter> reminderPresenterProvider;

  private final Provider<GeoTagPickerLocationCache> geoTagPickerLocationCacheProvider;

  /**
   * Stores all fifteen providers without resolving any. The parameter order matches both create
   * and the field order.
   */
  public CrimeAndSafetyTipsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<CrimeAndSafetyApi> crimeAndSafetyApiProvider,
      Provider<PostApi> postApiProvider,
      Provider<ChatCollectionRepository> chatCollectionRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<CompositionRepository> compositionRepositoryProvider,
      Provider<ReminderPresenter> reminderPresenterProvider,
      Provider<GeoTagPickerLocationCache> geoTagPickerLocationCacheProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.authStoreProvider = authStoreProvider;
    this.crimeAndSafetyApiProvider = crimeAndSafetyApiProvider;
    this.postApiProvider = postApiProvider;
    this.chatCollectionRepositoryProvider = chatCollectionRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.compositionRepositoryProvider = compositionRepositoryProvider;
    this.reminderPresenterProvider = reminderPresenterProvider;
    this.geoTagPickerLocationCacheProvider = geoTagPickerLocationCacheProvider;
  }

  /**
   * Forwards its fifteen arguments to the constructor in the same order, so adding a dependency
   * means changing both signatures together.
   */
  public static MembersInjector<CrimeAndSafetyTipsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<CrimeAndSafetyApi> crimeAndSafetyApiProvider,
      Provider<PostApi> postApiProvider,
      Provider<ChatCollectionRepository> chatCollectionRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<CompositionRepository> compositionRepositoryProvider,
      Provider<ReminderPresenter> reminderPresenterProvider,
      Provider<GeoTagPickerLocationCache> geoTagPickerLocationCacheProvider) {
    return new CrimeAndSafetyTipsActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, authStoreProvider, crimeAndSafetyApiProvider, postApiProvider, chatCollectionRepositoryProvider, trackingProvider, contentStoreProvider, appConfigurationStoreProvider, compositionRepositoryProvider, reminderPresenterProvider, geoTagPickerLocationCacheProvider);
  }

  @Override
  public void injectMembers(CrimeAndSafetyTipsActivity instance) {
    // Follows the class hierarchy: the Android injector first, then the base-activity fields, then
    // this activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy consults the provider once, on the first get, then caches the result and
    // reuses it thread-safely.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // From here on each provider's get runs immediately and in this order, so all ten values exist
    // before the activity reads any of them.
    injectAuthStore(instance, authStoreProvider.get());
    injectCrimeAndSafetyApi(instance, crimeAndSafetyApiProvider.get());
    injectPostApi(instance, postApiProvider.get());
    injectChatCollectionRepository(instance, chatCollectionRepositoryProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectCompositionRepository(instance, compositionRepositoryProvider.get());
    injectReminderPresenter(instance, reminderPresenterProvider.get());
    injectGeoTagPickerLocationCache(instance, geoTagPickerLocationCacheProvider.get());
  }

  /**
   * Writes the field directly, so authStore must be non-private and reachable from this package.
   * It can be called alone to set just this dependency.
   */
  public static void injectAuthStore(CrimeAndSafetyTipsActivity instance, AuthStore authStore) {
    instance.authStore = authStore;
  }

  /**
   * Like the other setters here, it only assigns and does not check for null, so a null from the
   * provider is stored as it is.
   */
  public static void injectCrimeAndSafetyApi(CrimeAndSafetyTipsActivity instance,
      CrimeAndSafetyApi crimeAndSafetyApi) {
    instance.crimeAndSafetyApi = crimeAndSafetyApi;
  }

  public static void injectPostApi(CrimeAndSafetyTipsActivity instance, PostApi postApi) {
    instance.postApi = postApi;
  }

  /**
   * Each setter touches a separate field, so the order among them does not change the final state.
   */
  public static void injectChatCollectionRepository(CrimeAndSafetyTipsActivity instance,
      ChatCollectionRepository chatCollectionRepository) {
    instance.chatCollectionRepository = chatCollectionRepository;
  }

  public static void injectTracking(CrimeAndSafetyTipsActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * This is the same ContentStore type the activity can reach; the setter replaces any value
   * already in the field.
   */
  public static void injectContentStore(CrimeAndSafetyTipsActivity instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectAppConfigurationStore(CrimeAndSafetyTipsActivity instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  /**
   * Called after the configuration store and before the reminder presenter, but it does not read
   * either of them.
   */
  public static void injectCompositionRepository(CrimeAndSafetyTipsActivity instance,
      CompositionRepository compositionRepository) {
    instance.compositionRepository = compositionRepository;
  }

  public static void injectReminderPresenter(CrimeAndSafetyTipsActivity instance,
      ReminderPresenter reminderPresenter) {
    instance.reminderPresenter = reminderPresenter;
  }

  /**
   * This is the last field injectMembers writes; once it returns, every injected field of the
   * activity is set.
   */
  public static void injectGeoTagPickerLocationCache(CrimeAndSafetyTipsActivity instance,
      GeoTagPickerLocationCache geoTagPickerLocationCache) {
    instance.geoTagPickerLocationCache = geoTagPickerLocationCache;
  }
}
