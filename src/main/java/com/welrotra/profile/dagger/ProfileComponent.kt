/*
 * Declares the dagger.android component for the profile feature and keeps one instance of it in a
 * companion field. create builds that instance from four parent components and stores it, injector
 * returns it, and clear drops it. create must run before injector, and it cannot run twice unless
 * clear runs in between; otherwise it throws.
 */
package com.welrotra.profile.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.profile.navigation.ProfileNavigatorImpl
import com.welrotra.webview.dagger.WebviewComponent
import dagger.Component
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider

/**
 * FeatureScope bindings, such as UserProfileApi from ProfileModule, exist once per instance of
 * this component. They are shared until clear is called and a new create runs.
 */
@FeatureScope
@Component(
    modules = [ProfileContributorModule::class, ProfileModule::class, StoresModule::class,
        ViewModelsModule::class],
    dependencies = [CoreComponent::class, WebviewComponent::class, GQLReposComponent::class,
        LaunchControlComponent::class]
)
interface ProfileComponent : HasAndroidInjectors {

    override fun activityInjector(): DispatchingAndroidInjector<Activity>

    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

    override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

    override fun serviceInjector(): DispatchingAndroidInjector<Service>

    /**
     * Handing out a Provider delays building a ProfileNavigatorImpl until get is called.
     */
    fun navigator(): Provider<ProfileNavigatorImpl>

    /**
     * All four dependency setters must be called before build, because each component is listed in
     * dependencies; otherwise Dagger refuses to build.
     */
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder

        fun webviewComponent(webviewComponent: WebviewComponent): Builder

        fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder

        fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder

        fun build(): ProfileComponent
    }

    companion object {
        private var component: ProfileComponent? = null

        @JvmStatic
        fun injector(): ProfileComponent {
            // Throws until create has run, and throws again after clear.
            return component ?: throw IllegalStateException(
                "ProfileComponent is not initialized"
            )
        }

        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            webviewComponent: WebviewComponent,
            gqlReposComponent: GQLReposComponent,
            launchControlComponent: LaunchControlComponent
        ): ProfileComponent {
            // A second create without clear is refused, so the stored graph and its FeatureScope
            // objects are never silently replaced.
            if (component != null) {
                throw IllegalStateException("ProfileComponent is already initialized")
            }
            return DaggerProfileComponent.builder()
                .coreComponent(coreComponent)
                .webviewComponent(webviewComponent)
                .gqlReposComponent(gqlReposComponent)
                .launchControlComponent(launchControlComponent)
                .build().also { component = it }
        }

        @JvmStatic
        fun clear() {
            component = null
        }
    }
}
