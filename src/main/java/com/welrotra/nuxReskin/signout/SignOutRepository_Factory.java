/*
 * Builds a SignOutRepository for Dagger from one javax.inject.Provider per dependency, seventeen
 * in all, and resolves none of them until get() is called. create() wraps the providers in a
 * factory. get() pulls a value from every provider in a fixed order and passes them to
 * newInstance(), which calls the SignOutRepository constructor directly. Each get() call therefore
 * builds a new repository, and whether its dependencies are shared with other objects is decided
 * by how each provider is scoped, not here. The argument order in create(), the constructor, get()
 * and newInstance() must stay aligned with the SignOutRepository constructor.
 */
package com.welrotra.nuxReskin.signout;

import android.app.NotificationManager;

import com.welrotra.advertisingId.AdvertisingIdManager;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.network.cookie.WelrotraCookieManager;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.nux.NuxStore;
import com.welrotra.pushNotification.PushTokenRepository;
import com.welrotra.pushNotification.PushTokenStore;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.store.profile.ProfileStore;

import dagger.internal.Factory;

import io.branch.referral.Branch;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this class usable as a Provider<SignOutRepository>,
 * so a component can hand it to other factories that need a repository.
 */
public final class SignOutRepository_Factory implements Factory<SignOutRepository> {
  /**
   * Every provider field is final, set once in the constructor and read only inside get(), so
   * building the factory never touches a dependency.
   */
  private final Provider<SignOutApi> signOutApiProvider;

  private final Provider<Branch> branchProvider;

  private final Provider<PushTokenStore> pushTokenStoreProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<NuxStore> nuxStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  private final Provider<ProfileStore> profileStoreProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  private final Provider<RequestHeaderManager> requestHeaderManagerProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<WelrotraCookieManager> cookieManagerProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  /**
   * NotificationManager is the Android platform service type, yet it arrives through a Provider
   * exactly like the app's own types; whatever binding supplies it lives outside this class.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that is not yet usable, or
   * would throw, causes no harm until get() runs.
   */
  public SignOutRepository_Factory(Provider<SignOutApi> signOutApiProvider,
      Provider<Branch> branchProvider, Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<AuthStore> authStoreProvider, Provider<NuxStore> nuxStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<ProfileStore> profileStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<RequestHeaderManager> requestHeaderManagerProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<WelrotraCookieManager> cookieManagerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.signOutApiProvider = signOutApiProvider;
    this.branchProvider = branchProvider;
    this.pushTokenStoreProvider = pushTokenStoreProvider;
    this.authStoreProvider = authStoreProvider;
    this.nuxStoreProvider = nuxStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
    this.profileStoreProvider = profileStoreProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
    this.requestHeaderManagerProvider = requestHeaderManagerProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  /**
   * Returns a fresh repository on every call, because newInstance() always invokes the
   * constructor; any caching has to come from a scoped wrapper around this factory.
   */
  @Override
  public SignOutRepository get() {
    // Java evaluates arguments left to right, so signOutApiProvider is resolved first and
    // notificationCenterRepositoryProvider last. If one provider throws, the providers after it
    // are never called and no repository is built.
    return newInstance(signOutApiProvider.get(), branchProvider.get(), pushTokenStoreProvider.get(), authStoreProvider.get(), nuxStoreProvider.get(), contentStoreProvider.get(), appConfigRepositoryProvider.get(), preferenceStoreProvider.get(), pushTokenRepositoryProvider.get(), profileStoreProvider.get(), profileCompleterStoreProvider.get(), requestHeaderManagerProvider.get(), advertisingIdManagerProvider.get(), cookieManagerProvider.get(), feedRepositoryProvider.get(), notificationManagerProvider.get(), notificationCenterRepositoryProvider.get());
  }

  /**
   * Static entry point that components use to obtain the factory; it adds nothing beyond the
   * constructor, so all construction passes through one place.
   */
  public static SignOutRepository_Factory create(Provider<SignOutApi> signOutApiProvider,
      Provider<Branch> branchProvider, Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<AuthStore> authStoreProvider, Provider<NuxStore> nuxStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<ProfileStore> profileStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<RequestHeaderManager> requestHeaderManagerProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<WelrotraCookieManager> cookieManagerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new SignOutRepository_Factory(signOutApiProvider, branchProvider, pushTokenStoreProvider, authStoreProvider, nuxStoreProvider, contentStoreProvider, appConfigRepositoryProvider, preferenceStoreProvider, pushTokenRepositoryProvider, profileStoreProvider, profileCompleterStoreProvider, requestHeaderManagerProvider, advertisingIdManagerProvider, cookieManagerProvider, feedRepositoryProvider, notificationManagerProvider, notificationCenterRepositoryProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the repository without any providers;
   * get() delegates here, so both paths construct it the same way.
   */
  public static SignOutRepository newInstance(SignOutApi signOutApi, Branch branch,
      PushTokenStore pushTokenStore, AuthStore authStore, NuxStore nuxStore,
      ContentStore contentStore, AppConfigRepository appConfigRepository,
      PreferenceStore preferenceStore, PushTokenRepository pushTokenRepository,
      ProfileStore profileStore, ProfileCompleterStore profileCompleterStore,
      RequestHeaderManager requestHeaderManager, AdvertisingIdManager advertisingIdManager,
      WelrotraCookieManager cookieManager, FeedRepository feedRepository,
      NotificationManager notificationManager,
      NotificationCenterRepository notificationCenterRepository) {
    // The argument order mirrors the SignOutRepository constructor. Every parameter has a distinct
    // type, so if the order ever drifts, this call fails to compile rather than silently swapping
    // two values.
    return new SignOutRepository(signOutApi, branch, pushTokenStore, authStore, nuxStore, contentStore, appConfigRepository, preferenceStore, pushTokenRepository, profileStore, profileCompleterStore, requestHeaderManager, advertisingIdManager, cookieManager, feedRepository, notificationManager, notificationCenterRepository);
  }
}
