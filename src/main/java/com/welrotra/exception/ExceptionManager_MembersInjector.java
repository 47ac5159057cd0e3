/*
 * Assigns the seven package-visible collaborator fields of an ExceptionManager from Providers kept
 * since construction. injectMembers calls each Provider's get() once and passes the value to the
 * matching static setter. The order is content store, auth store, NUX store, configuration store,
 * then the feed, lobby and verification navigators. The setters only write fields and never act on
 * the manager, so any of them can replace a single dependency on its own.
 */
package com.welrotra.exception;

import com.welrotra.api.common.AuthStore;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.nux.NuxStore;
import com.welrotra.store.ContentStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExceptionManager_MembersInjector implements MembersInjector<ExceptionManager> {
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<NuxStore> nuxStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  /**
   * Stores the Providers without resolving them, so no store or navigator is obtained until
   * injectMembers runs.
   */
  public ExceptionManager_MembersInjector(Provider<ContentStore> contentStoreProvider,
      Provider<AuthStore> authStoreProvider, Provider<NuxStore> nuxStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.authStoreProvider = authStoreProvider;
    this.nuxStoreProvider = nuxStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
  }

  /**
   * Forwards to the constructor in the same argument order, building a new injector on each call.
   */
  public static MembersInjector<ExceptionManager> create(
      Provider<ContentStore> contentStoreProvider, Provider<AuthStore> authStoreProvider,
      Provider<NuxStore> nuxStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider) {
    return new ExceptionManager_MembersInjector(contentStoreProvider, authStoreProvider, nuxStoreProvider, appConfigurationStoreProvider, feedNavigatorProvider, lobbyNavigatorProvider, verificationNavigatorProvider);
  }

  @Override
  public void injectMembers(ExceptionManager instance) {
    injectContentStore(instance, contentStoreProvider.get());
    injectAuthStore(instance, authStoreProvider.get());
    injectNuxStore(instance, nuxStoreProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
    injectVerificationNavigator(instance, verificationNavigatorProvider.get());
  }

  /**
   * Plain field write with no validation; a null argument is stored and only fails later, when
   * ExceptionManager uses the field.
   */
  public static void injectContentStore(ExceptionManager instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectAuthStore(ExceptionManager instance, AuthStore authStore) {
    instance.authStore = authStore;
  }

  public static void injectNuxStore(ExceptionManager instance, NuxStore nuxStore) {
    instance.nuxStore = nuxStore;
  }

  public static void injectAppConfigurationStore(ExceptionManager instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectFeedNavigator(ExceptionManager instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectLobbyNavigator(ExceptionManager instance, LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  /**
   * Like the other setters, this is a single assignment, and calling it again replaces the earlier
   * navigator.
   */
  public static void injectVerificationNavigator(ExceptionManager instance,
      VerificationNavigator verificationNavigator) {
    instance.verificationNavigator = verificationNavigator;
  }
}
