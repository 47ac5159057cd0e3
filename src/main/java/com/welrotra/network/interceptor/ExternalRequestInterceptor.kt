/*
 * Concrete interceptor that adds nothing of its own: it forwards its dependencies to
 * BaseRequestInterceptor and uses that class's default retry behaviour, error reporting and no-op
 * response hook unchanged.
 */
package com.welrotra.network.interceptor

import android.content.Context
import com.welrotra.api.common.AuthStore
import com.welrotra.config.AppConfigurationStore
import com.welrotra.exception.NetworkExceptionManager
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import dagger.Lazy

class ExternalRequestInterceptor(
    context: Context,
    authStore: AuthStore,
    apiConfigurationManager: ApiConfigurationManager,
    appConfigurationStore: Lazy<AppConfigurationStore>,
    networkExceptionManager: Lazy<NetworkExceptionManager>,
) : BaseRequestInterceptor(
    context,
    authStore,
    apiConfigurationManager,
    appConfigurationStore,
    networkExceptionManager,
)
