/*
 * Supplies objects that live as long as the application: the current-user repository, tracking,
 * request headers, Google sign-in settings, a cloud API client and two preference stores. Most
 * providers are singletons. The two preference providers share one pattern: they wrap plain and
 * encrypted stores in a migrating helper and fall back to the plain store when the helper raises
 * SecurityException.
 */
package com.welrotra.inject

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.welrotra.analytic.PerformanceTracker
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.CurrentUserApi
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.core.R
import com.welrotra.core.app.AppVersionUtil
import com.welrotra.core.util.ConnectivityManagerUtil
import com.welrotra.libraries.firebase.Firebase
import com.welrotra.libraries.logger.LogManager
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.recommendations.api.BusinessApi
import com.welrotra.store.ContentStore
import com.welrotra.timber.getLogger
import com.welrotra.util.MigratingEncryptedSharedPreferences
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * A module for things that are tied to the application's lifecycle.
 */
@Module
object ApplicationModule {

  // Obtain a properly named logger.
  private val logger = getLogger()

  /**
   * Singleton, so every consumer shares the one repository built from this api, content store and
   * log manager.
   */
  @Singleton
  @Provides
  fun currentUserRepository(
      currentUserApi: CurrentUserApi,
      contentStore: ContentStore,
      logManager: LogManager
  ): CurrentUserRepository {
    return CurrentUserRepository(
        currentUserApi,
        contentStore,
        logManager
    )
  }

  /**
   * Tracking arrives as a Dagger Lazy, so it is not created when the tracker is built but on its
   * first get().
   */
  @Singleton
  @Provides
  fun performanceTracker(
      tracking: Lazy<Tracking>,
      context: Context,
      connectivityManagerUtil: ConnectivityManagerUtil
  ): PerformanceTracker {
    return PerformanceTracker(tracking, context, connectivityManagerUtil)
  }

  @Singleton
  @Provides
  fun requestHeaderManager(
      context: Context,
      firebase: Firebase,
      appVersionUtil: AppVersionUtil
  ): RequestHeaderManager {
    return RequestHeaderManager(context, firebase, appVersionUtil)
  }

  @Singleton
  @Provides
  fun googleSignInOptions(
      context: Context,
      apiConfigurationManager: ApiConfigurationManager
  ): GoogleSignInOptions {
    // The web client id depends on the active API configuration, and any value other than the
    // three listed falls back to the production id. The chosen id goes to requestIdToken, so
    // sign-in returns an ID token for that client along with the email.
    val webClientId = when (apiConfigurationManager.apiConfiguration) {
      ApiConfiguration.DEVELOPER ->
        context.getString(R.string.google_oauth_web_client_id_local)
      ApiConfiguration.STAGING ->
        context.getString(R.string.google_oauth_web_client_id_staging)
      ApiConfiguration.PRODUCTION ->
        context.getString(R.string.google_oauth_web_client_id_prod)
      else ->
        context.getString(R.string.google_oauth_web_client_id_prod)
    }
    // configure google sign in
    return GoogleSignInOptions
      .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestIdToken(webClientId)
      .requestEmail()
      .build()
  }

  /**
   * This provider is unscoped, so each injection calls create again on the Retrofit named
   * cloudApi.
   */
  @Provides
  fun businessApi(@Named("cloudApi") retrofit: Retrofit): BusinessApi {
    return retrofit.create(BusinessApi::class.java)
  }

  /**
   * Both underlying stores are injected as Lazy, so neither is built unless the helper or the
   * fallback calls get(). The encrypted one is typed nullable.
   */
  @Provides
  @Singleton
  @Named("AuthStore")
  fun migratingEncryptedSharedPreferencesAuthStore(
      @Named("AuthStore_Nonencrypted") sharedPreferences: Lazy<SharedPreferences>,
      @Named("AuthStore_Encrypted") encryptedSharedPrefs: Lazy<SharedPreferences?>
  ): SharedPreferences {

    // On SecurityException the warning is logged and the non-encrypted store is returned, so
    // injection still completes. Any other exception propagates out of the provider.
    val prefs = try {
      MigratingEncryptedSharedPreferences.create(
          sharedPreferences,
          encryptedSharedPrefs,
          "AuthStore")
    } catch (error: SecurityException) {
      logger.w(error, "Failed to decrypt SharedPreferences for AuthStore")
      sharedPreferences.get()
    }

    return prefs
  }

  /**
   * This provider follows the same pattern as the AuthStore one, using the name
   * WelrotraCookieManager for the qualifiers and the helper's key.
   */
  @Provides
  @Singleton
  @Named("WelrotraCookieManager")
  fun migratingEncryptedSharedPreferencesCookieManager(
      @Named("WelrotraCookieManager_Nonencrypted") sharedPreferences: Lazy<SharedPreferences>,
      @Named("WelrotraCookieManager_Encrypted") encryptedSharedPrefs: Lazy<SharedPreferences?>
  ): SharedPreferences {
    val prefs = try {
      MigratingEncryptedSharedPreferences.create(
          sharedPreferences,
          encryptedSharedPrefs,
          "WelrotraCookieManager")
    } catch (error: SecurityException) {
      logger.w(error, "Failed to decrypt SharedPreferences for WelrotraCookieManager")
      sharedPreferences.get()
    }
    return prefs
  }
}
