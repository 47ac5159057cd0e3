/*
 * Supplies the lobby feature's network stack: an OkHttpClient derived from the base client with
 * two interceptors, a Retrofit built on a client, and four API services created from that
 * Retrofit. Every provider here is FeatureScope, so each is built once per scoped component.
 * Requests pass through UrlUpdateInterceptor first and ToolsRequestInterceptor second, the order
 * in which they are added.
 */
package com.welrotra.lobby.dagger

import android.content.Context

import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.config.AppConfigurationStore
import com.welrotra.exception.NetworkExceptionManager
import com.welrotra.inject.CommonApplicationModule
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.interceptor.ToolsRequestInterceptor
import com.welrotra.network.interceptor.UrlUpdateInterceptor
import com.welrotra.nuxReskin.resetpassword.ResetPasswordApi
import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionApi
import com.welrotra.nuxReskin.signout.SignOutApi
import com.welrotra.tools.repository.ToolsApi
import com.squareup.moshi.Moshi

import dagger.Lazy
import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.create

@Module
object LobbyModule {
    /**
     * Retrofit's reified create builds a proxy implementing the API interface; the same injected
     * Retrofit backs all four services.
     */
    @Provides
    @FeatureScope
    fun resetPasswordApi(retrofit: Retrofit) = retrofit.create<ResetPasswordApi>()

    @Provides
    @FeatureScope
    fun selfServeSuspensionApi(retrofit: Retrofit) = retrofit.create<SelfServeSuspensionApi>()

    @Provides
    @FeatureScope
    fun toolsApi(retrofit: Retrofit) = retrofit.create<ToolsApi>()

    @Provides
    @FeatureScope
    fun signOutApi(retrofit: Retrofit) = retrofit.create<SignOutApi>()

    /**
     * newBuilder shares the base client's connection pool and settings but adds the interceptors
     * only to the copy, leaving baseOkHttp unchanged. The endpoint lambda is evaluated whenever
     * the interceptor invokes it, not once here, so a changed apiConfiguration is read on later
     * calls. Lazy defers building AppConfigurationStore and NetworkExceptionManager until the
     * interceptor first calls get().
     */
    @Provides
    @FeatureScope
    fun okhttpTools(
        baseOkHttp: OkHttpClient,
        context: Context,
        apiConfigurationManager: ApiConfigurationManager,
        appConfigurationStore: Lazy<AppConfigurationStore>,
        authStore: AuthStore,
        requestHeaderManager: RequestHeaderManager,
        networkExceptionManager: Lazy<NetworkExceptionManager>
    ): OkHttpClient = baseOkHttp.newBuilder()
        .addInterceptor(
            UrlUpdateInterceptor(
                requestHeaderManager = requestHeaderManager,
                endpointProvider = { apiConfigurationManager.apiConfiguration.toolsEndpoint }
            )
        )
        .addInterceptor(
            ToolsRequestInterceptor(
                context,
                authStore,
                apiConfigurationManager,
                appConfigurationStore,
                networkExceptionManager
            )
        )
        .build()

    /**
     * Starts from the shared Retrofit builder configured with Moshi, then attaches the injected
     * OkHttpClient before building.
     */
    @Provides
    @FeatureScope
    fun retrofitTools(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = CommonApplicationModule.getRetrofitBuilder(moshi)
        .client(okHttpClient)
        .build()
}
