/*
 * Holds one process-wide Dagger graph for the phone confirmation feature in the companion object.
 * `create` builds it once from four parent components through the generated builder and stores it,
 * and `injector` hands back that stored graph afterwards. `create` must run before `injector`:
 * calling `injector` first, or calling `create` a second time, throws IllegalStateException. The
 * accessors expose the Android injectors, the navigator provider, preferences and repositories to
 * code that is not injected directly.
 */
package com.welrotra.phoneconfirmation.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.phoneconfirmation.navigation.PhoneConfirmationNavigatorImpl
import com.welrotra.phoneconfirmation.repository.PhoneConfirmationRepository
import com.welrotra.webview.dagger.WebviewComponent

import dagger.BindsInstance
import dagger.Component
import dagger.android.DispatchingAndroidInjector

import javax.inject.Provider

@FeatureScope
interface PhoneConfirmationComponent : HasAndroidInjectors {

    /**
     * Dagger generates these dispatching injectors from the Android injector factories available
     * in this graph.
     */
    override fun activityInjector(): DispatchingAndroidInjector<Activity>
    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>
    override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

    override fun serviceInjector(): DispatchingAndroidInjector<Service>

    /**
     * Navigator accessor for the [PhoneConfirmationNavigatorImpl]
     */
    fun navigator(): Provider<PhoneConfirmationNavigatorImpl>
    fun preferenceStore(): PreferenceStore
    fun nuxNameRepository(): NuxNameRepository
    fun phoneConfirmationRepository(): PhoneConfirmationRepository

    /**
     * Each parent component is bound as an instance, so every one of the four setters must be
     * called before `build`.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun coreComponent(coreComponent: CoreComponent): Builder

        @BindsInstance
        fun webviewComponent(webviewComponent: WebviewComponent): Builder

        @BindsInstance
        fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder

        @BindsInstance
        fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder

        fun build(): PhoneConfirmationComponent
    }

    companion object {

        /**
         * The single built graph. It stays null until `create` succeeds and is never cleared here.
         */
        private var component: PhoneConfirmationComponent? = null

        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            webviewComponent: WebviewComponent,
            gqlReposComponent: GQLReposComponent,
            launchControlComponent: LaunchControlComponent
        ): PhoneConfirmationComponent {
            // `error` returns Nothing, so the trailing `!!` only acts on the else branch.
            return if (component != null) {
                error("Phone Confirmation component is already initialized")
            } else {
                component = DaggerPhoneConfirmationComponent.builder()
                    .coreComponent(coreComponent)
                    .webviewComponent(webviewComponent)
                    .gqlReposComponent(gqlReposComponent)
                    .launchControlComponent(launchControlComponent)
                    .build()
                // Reading the mutable property back yields a nullable type, so the `!!` after the
                // if-expression is needed. It cannot fail here because the value was just
                // assigned.
                component
            }!!
        }

        /**
         * Throws IllegalStateException when `create` has not run yet.
         */
        @JvmStatic
        fun injector(): PhoneConfirmationComponent = component ?: error("Phone Confirmation component is not initialized")
    }
}
