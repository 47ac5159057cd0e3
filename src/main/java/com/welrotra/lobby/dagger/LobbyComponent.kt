/*
 * Holds the lobby feature's Dagger graph as a single process-wide instance built from four parent
 * components. create() must run once before injector() is used, and a second create() fails until
 * clear() drops the held instance. The interface exposes the Android injectors plus view model
 * factories, a repository and a navigator provider that lobby screens pull directly instead of
 * through field injection.
 */
package com.welrotra.lobby.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionRepository
import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionViewModelFactory
import com.welrotra.nuxReskin.signin.NuxSignInViewModelFactory
import com.welrotra.nuxReskin.signout.SignOutViewModelFactory
import com.welrotra.nuxReskin.twofactorauth.AuthCodeViewModelFactory
import com.welrotra.nuxReskin.viewmodel.NuxForgotPasswordViewModelFactory
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.welrotra.webview.dagger.WebviewComponent

import dagger.Component
import dagger.android.DispatchingAndroidInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * FeatureScope bindings in this graph are created once per component instance, so clearing and
 * re-creating the component yields fresh ones.
 */
@FeatureScope
interface LobbyComponent : HasAndroidInjectors {
    override fun activityInjector(): DispatchingAndroidInjector<Activity>
    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>
    override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>
    override fun serviceInjector(): DispatchingAndroidInjector<Service>

    /**
     * Returns a Provider, so callers can fetch a navigator when they need one rather than at
     * injection time.
     */
    fun navigator(): Provider<LobbyNavigatorImpl>
    fun webviewJavascriptInterfaceRegistry(): WebviewJavascriptInterfaceRegistry
    fun nuxSignInViewModelFactory(): NuxSignInViewModelFactory
    fun authCodeViewModelFactory(): AuthCodeViewModelFactory
    fun nuxForgotPasswordViewModelFactory(): NuxForgotPasswordViewModelFactory
    fun signOutViewModelFactory(): SignOutViewModelFactory
    fun selfServeSuspensionRepository(): SelfServeSuspensionRepository
    fun selfServeSuspensionViewModelFactory(): SelfServeSuspensionViewModelFactory

    /**
     * Dagger generates this builder; each of the four dependency components must be set before
     * build() or the generated build() rejects it.
     */
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun webviewComponent(coreComponent: WebviewComponent): Builder
        fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
        fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder

        fun build(): LobbyComponent
    }

    companion object {
        /**
         * The one live graph; null before create() and after clear().
         */
        private var component: LobbyComponent? = null

        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            webviewComponent: WebviewComponent,
            gqlReposComponent: GQLReposComponent,
            launchControlComponent: LaunchControlComponent
        ): LobbyComponent {
            // Rejects a second create() while an instance is held: create then create throws
            // IllegalStateException, while create, clear, create succeeds.
            check(component == null) { "LobbyComponent is already initialized!" }
            // The built graph is stored via also only after build() returns, so a build that
            // throws leaves component null and create() can be retried.
            return DaggerLobbyComponent
                .builder()
                .coreComponent(coreComponent)
                .webviewComponent(webviewComponent)
                .gqlReposComponent(gqlReposComponent)
                .launchControlComponent(launchControlComponent)
                .build()
                .also { component = it }
        }

        /**
         * Throws IllegalStateException when called before create() or after clear().
         */
        @JvmStatic
        fun injector(): LobbyComponent = checkNotNull(component) { "LobbyComponent is not initialized" }

        /**
         * Only drops the held reference so the next create() can succeed; objects already injected
         * keep whatever they received.
         */
        @JvmStatic
        fun clear() {
            component = null
        }
    }
}
