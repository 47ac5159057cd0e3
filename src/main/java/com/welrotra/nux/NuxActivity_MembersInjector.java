/*
 * Fills a NuxActivity's dependencies from fourteen providers. The constructor or create only
 * stores the providers, and nothing is fetched until injectMembers runs. injectMembers then pulls
 * one value per provider and hands it to a setter. Inherited fields go first, through the
 * DaggerAppCompatActivity and BaseWelrotraActivity setters, and NuxActivity's own fields follow
 * through this class's static setters. Three of the inherited values are passed as Lazy wrappers
 * instead of instances, so each is first obtained when the activity uses it.
 */
package com.welrotra.nux;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.apiconfiguration.BuildLabelUtil;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NuxActivity_MembersInjector implements MembersInjector<NuxActivity> {
  // Feeds the field declared on the DaggerAppCompatActivity base. busProvider through
  // featureNavigatorProvider feed BaseWelrotraActivity's fields, and the rest feed NuxActivity's
  // own.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  // Supplies a FeedNavigator, which injectMembers passes to BaseWelrotraActivity's
  // injectFeatureNavigator as a Lazy.
  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<NuxStore> nuxStoreProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<BuildLabelUtil> buildLabelUtilProvider;

  private final Provider<NuxFlowHelper> nuxFlowHelperProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  // Only keeps the providers and calls get() on none of them, so building the injector builds no
  // dependency. Every parameter has a distinct provider type, so passing two of them in swapped
  // order fails to compile instead of mixing them up.
  public NuxActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<NuxStore> nuxStoreProvider, Provider<AuthStore> authStoreProvider,
      Provider<BuildLabelUtil> buildLabelUtilProvider,
      Provider<NuxFlowHelper> nuxFlowHelperProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.nuxStoreProvider = nuxStoreProvider;
    this.authStoreProvider = authStoreProvider;
    this.buildLabelUtilProvider = buildLabelUtilProvider;
    this.nuxFlowHelperProvider = nuxFlowHelperProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.connectivityManagerUtilProvider = connectivityManagerUtilProvider;
  }

  // Forwards all fourteen providers unchanged and in the same order. It is the static entry point
  // for code that needs a MembersInjector<NuxActivity> without naming the constructor.
  public static MembersInjector<NuxActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<NuxStore> nuxStoreProvider, Provider<AuthStore> authStoreProvider,
      Provider<BuildLabelUtil> buildLabelUtilProvider,
      Provider<NuxFlowHelper> nuxFlowHelperProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider) {
    return new NuxActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, performanceTrackerProvider, nuxStoreProvider, authStoreProvider, buildLabelUtilProvider, nuxFlowHelperProvider, verificationNavigatorProvider, lobbyNavigatorProvider, appConfigurationStoreProvider, connectivityManagerUtilProvider);
  }

  @Override
  public void injectMembers(NuxActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy. The PreferenceStore is requested on the
    // activity's first get() on that Lazy, and later get() calls on the same Lazy return that same
    // instance. The same holds for the two navigators below.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // From here every get() runs during injection, so all nine of NuxActivity's own dependencies
    // are resolved eagerly, unlike the three Lazy ones above. A provider that fails here makes
    // injectMembers throw before the remaining fields are set.
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectNuxStore(instance, nuxStoreProvider.get());
    injectAuthStore(instance, authStoreProvider.get());
    injectBuildLabelUtil(instance, buildLabelUtilProvider.get());
    injectNuxFlowHelper(instance, nuxFlowHelperProvider.get());
    injectVerificationNavigator(instance, verificationNavigatorProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectConnectivityManagerUtil(instance, connectivityManagerUtilProvider.get());
  }

  // These setters write the fields directly, so each NuxActivity field they touch must stay
  // visible within com.welrotra.nux. Making one private, or renaming it, breaks this class. They
  // are public static so the same write can be done without an injector instance.
  public static void injectPerformanceTracker(NuxActivity instance,
      PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectNuxStore(NuxActivity instance, NuxStore nuxStore) {
    instance.nuxStore = nuxStore;
  }

  public static void injectAuthStore(NuxActivity instance, AuthStore authStore) {
    instance.authStore = authStore;
  }

  public static void injectBuildLabelUtil(NuxActivity instance,
      BuildLabelUtil buildLabelUtil) {
    instance.buildLabelUtil = buildLabelUtil;
  }

  public static void injectNuxFlowHelper(NuxActivity instance, NuxFlowHelper nuxFlowHelper) {
    instance.nuxFlowHelper = nuxFlowHelper;
  }

  public static void injectVerificationNavigator(NuxActivity instance,
      VerificationNavigator verificationNavigator) {
    instance.verificationNavigator = verificationNavigator;
  }

  public static void injectLobbyNavigator(NuxActivity instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  public static void injectAppConfigurationStore(NuxActivity instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectConnectivityManagerUtil(NuxActivity instance,
      ConnectivityManagerUtil connectivityManagerUtil) {
    instance.connectivityManagerUtil = connectivityManagerUtil;
  }
}
