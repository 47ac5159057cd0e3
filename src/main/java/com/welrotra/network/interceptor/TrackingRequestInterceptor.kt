/*
 * Reuses BaseRequestInterceptor's request handling for tracking calls, but overrides its retry
 * hook so that a failed response goes back to the caller without another attempt.
 */
package com.welrotra.network.interceptor

import android.content.Context
import com.welrotra.api.common.AuthStore
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.app.AppLifecycleProvider
import com.welrotra.exception.NetworkExceptionManager
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor for tracking requests. It never retries: a failed tracking request
 * returns the original response as is.
 */
class TrackingRequestInterceptor(
  context: Context,
  authStore: AuthStore,
  apiConfigurationManager: ApiConfigurationManager,
  appConfigurationStore: Lazy<AppConfigurationStore>,
  networkExceptionManager: Lazy<NetworkExceptionManager>,
  private val appLifecycleProvider: AppLifecycleProvider
) : BaseRequestInterceptor(
  context,
  authStore,
  apiConfigurationManager,
  appConfigurationStore,
  networkExceptionManager
) {

  /**
   * Request and chain are ignored, so no new call goes through the chain, and whatever
   * originalResponse holds, status and body included, is what the caller receives.
   */
  override fun retry(request: Request, chain: Interceptor.Chain, originalResponse: Response): Response {
    return originalResponse
  }
}
