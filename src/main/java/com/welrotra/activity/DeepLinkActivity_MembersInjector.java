/*
 * Fills the dependency fields of a DeepLinkActivity from fifteen providers held since
 * construction. injectMembers hands the first five to the injectors of the activity's parent
 * types, three of them wrapped in DoubleCheck.lazy so they resolve only on first use. It then
 * calls this class's static setters for the ten fields DeepLinkActivity declares itself, taking
 * each value from its provider once per injection call. Two of the providers have the same
 * FeedNavigator type: one serves the base activity's lazy field and the other this activity's own
 * eager field.
 */
package com.welrotra.activity;

import com.welrotra.api.common.AuthStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * Feeds the base activity's lazily resolved feature navigator, not this activity's feedNavigator
   * field, which comes from feedNavigatorProvider below.
   */
  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * A second Provider<FeedNavigator>, used only for this activity's own feedNavigator; whether it
   * yields the same object as featureNavigatorProvider depends solely on the providers passed in.
   */
  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<Browser> browserProvider;

  /**
   * Supplies the host list that injectHosts stores on the activity as returned, with no check or
   * filtering here.
   */
  private final Provider<List<String>> hostsProvider;

  /**
   * Argument order matters: featureNavigatorProvider and feedNavigatorProvider share one type, so
   * swapping them still compiles but sends each navigator to the other field. The constructor only
   * stores the providers and calls none of them.
   */
  public DeepLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<Browser> browserProvider,
      Provider<List<String>> hostsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.authStoreProvider = authStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.gqlCurrentUserRepositoryProvider = gqlCurrentUserRepositoryProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.browserProvider = browserProvider;
    this.hostsProvider = hostsProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor and returns a new injector on every
   * call.
   */
  public static MembersInjector<DeepLinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<Browser> browserProvider,
      Provider<List<String>> hostsProvider) {
    return new DeepLinkActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, authStoreProvider, contentStoreProvider, gqlCurrentUserRepositoryProvider, launchControlStoreProvider, lobbyNavigatorProvider, authRepositoryProvider, feedNavigatorProvider, deeplinkNavigatorProvider, browserProvider, hostsProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // Fields of the parent types are set first, then the ten fields DeepLinkActivity declares, in
    // the order its providers are held.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy gives a Lazy that calls the provider on its first get() and returns that
    // same object afterwards, so this value and the two navigators after it are not built at
    // injection time.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // From here each provider's get() runs once per injectMembers call in the order shown. If one
    // throws, the fields before it already hold values and the fields after it stay unset.
    injectAuthStore(instance, authStoreProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectGqlCurrentUserRepository(instance, gqlCurrentUserRepositoryProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    // The eager FeedNavigator comes from feedNavigatorProvider; the lazy one set above came from
    // featureNavigatorProvider.
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectHosts(instance, hostsProvider.get());
  }

  /**
   * Public static setters like this one let other code set a single field without building a whole
   * injector. Each writes the field directly, so the field must be reachable from this package,
   * and a null argument is stored as given.
   */
  public static void injectAuthStore(DeepLinkActivity instance, AuthStore authStore) {
    instance.authStore = authStore;
  }

  public static void injectContentStore(DeepLinkActivity instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectGqlCurrentUserRepository(DeepLinkActivity instance,
      GQLCurrentUserRepository gqlCurrentUserRepository) {
    instance.gqlCurrentUserRepository = gqlCurrentUserRepository;
  }

  public static void injectLaunchControlStore(DeepLinkActivity instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectLobbyNavigator(DeepLinkActivity instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  public static void injectAuthRepository(DeepLinkActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectFeedNavigator(DeepLinkActivity instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectDeeplinkNavigator(DeepLinkActivity instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  public static void injectBrowser(DeepLinkActivity instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * Stores the list reference the provider returned; a later change to that list is seen through
   * the activity's field.
   */
  public static void injectHosts(DeepLinkActivity instance, List<String> hosts) {
    instance.hosts = hosts;
  }
}
