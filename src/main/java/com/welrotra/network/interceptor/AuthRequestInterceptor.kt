package com.welrotra.network.interceptor

import android.content.Context

import com.welrotra.api.common.AuthStore
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.app.AppLifecycleProvider
import com.welrotra.exception.NetworkExceptionManager
import com.welrotra.network.apiconfiguration.ApiConfigurationManager

import dagger.Lazy

/**
 * The [Interceptor] for all auth requests to the API service.
 */
class AuthRequestInterceptor(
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
)
