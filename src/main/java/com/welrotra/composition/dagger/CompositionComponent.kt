/*
 * Holds one shared component for the composition feature in a companion field. create builds it
 * from five parent components and stores it. injector returns the stored instance. clear drops it
 * so that create can run again. The accessor methods expose the feature's repositories, stores and
 * API to code that holds the component.
 */
package com.welrotra.composition.dagger

import androidx.fragment.app.Fragment
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.composition.CompositionNavigatorImpl
import com.welrotra.composition.model.CompositionRepository
import com.welrotra.config.LaunchControlStore
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.media.dagger.MediaComponent
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.post.PostApi
import com.welrotra.webview.dagger.WebviewComponent
import dagger.Component
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Dependency injection Component for the Composition module.
 */
@FeatureScope
interface CompositionComponent : HasAndroidInjectors {

    /**
     * The navigator is returned as a javax.inject Provider, so callers fetch an instance when they
     * call get rather than when the component is built.
     */
    fun navigator(): Provider<CompositionNavigatorImpl>

    fun compositionRepository(): CompositionRepository
    fun preferenceStore(): PreferenceStore
    fun feedRepository(): FeedRepository
    fun launchControlStore(): LaunchControlStore
    fun postApi(): PostApi
    fun nuxNameRepository(): NuxNameRepository

    /**
     * create calls all five setters before build, one for each parent component.
     */
    @Component.Builder
    interface Builder {
        fun build(): CompositionComponent
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun webviewComponent(webviewComponent: WebviewComponent): Builder
        fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
        fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
        fun mediaComponent(mediaComponent: MediaComponent): Builder
    }

    companion object {
        /**
         * This field is null before create and after clear. create and injector both read it.
         */
        private var component: CompositionComponent? = null

        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            webviewComponent: WebviewComponent,
            gqlReposComponent: GQLReposComponent,
            launchControlComponent: LaunchControlComponent,
            mediaComponent: MediaComponent
        ): CompositionComponent {
            // Calling create twice without clear between the calls throws IllegalStateException
            // from check.
            check(component == null) { "CompositionComponent is already initialized!" }
            return DaggerCompositionComponent.builder()
                .coreComponent(coreComponent)
                .webviewComponent(webviewComponent)
                .gqlReposComponent(gqlReposComponent)
                .launchControlComponent(launchControlComponent)
                .mediaComponent(mediaComponent)
                .build().also {
                    // The field is set only after build returns, so a failing build leaves it
                    // null.
                    component = it
                }
        }

        @JvmStatic
        fun injector(): CompositionComponent {
            // This throws IllegalStateException before create and after clear.
            return component ?: throw IllegalStateException("CompositionComponent not initialized")
        }

        @JvmStatic
        fun clear() {
            // After this, injector throws until create runs again. References already handed out
            // stay usable.
            component = null
        }
    }
}
