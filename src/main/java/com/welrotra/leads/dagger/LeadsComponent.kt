/*
 * Builds and holds the single dependency graph for the leads feature, fed by five parent
 * components supplied from outside. create must run once before any call to injector, which hands
 * back the stored graph; calling create a second time, or calling injector before create, throws
 * IllegalStateException. The graph exposes the dispatching injectors that the Android injection
 * module fills from LeadsContributorModule. It also exposes repositories, the preference store and
 * a navigator provider for code that depends on this graph.
 */
package com.welrotra.leads.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.leadsnetworking.LeadsRepository
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.media.dagger.MediaComponent
import com.welrotra.moderators.LeadsGQLRepository
import com.welrotra.webview.dagger.WebviewComponent
import dagger.Component
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Provider

@FeatureScope
@Component(
    dependencies = [
        CoreComponent::class,
        WebviewComponent::class,
        GQLReposComponent::class,
        MediaComponent::class,
        LaunchControlComponent::class
    ],
    modules = [
        RepositoryModule::class,
        AndroidSupportInjectionModule::class,
        LeadsContributorModule::class
    ]
)
public interface LeadsComponent : HasAndroidInjectors {
    public companion object {
        /**
         * Set only by create; the isInitialized checks on this field decide whether create or
         * injector throws.
         */
        private lateinit var component: LeadsComponent

        @JvmStatic
        public fun create(
            coreComponent: CoreComponent,
            webviewComponent: WebviewComponent,
            gqlReposComponent: GQLReposComponent,
            mediaComponent: MediaComponent,
            launchControlComponent: LaunchControlComponent
        ): LeadsComponent {
            // The built graph is stored through also before it is returned, so any later create
            // call takes the else branch and throws.
            return if (!::component.isInitialized) {
                DaggerLeadsComponent.builder()
                    .coreComponent(coreComponent)
                    .webviewComponent(webviewComponent)
                    .gqlReposComponent(gqlReposComponent)
                    .mediaComponent(mediaComponent)
                    .launchControlComponent(launchControlComponent)
                    .build()
                    .also { component = it }
            } else {
                throw IllegalStateException("LeadsComponent is already initialized!")
            }
        }

        @JvmStatic
        public fun injector(): LeadsComponent {
            // Reads the same field that create fills, so this works only after create has run in
            // the same process.
            return if (::component.isInitialized) {
                component
            } else {
                throw IllegalStateException("LeadsComponent not initialized")
            }
        }
    }

    /**
     * These four injectors dispatch to the subcomponents generated from LeadsContributorModule,
     * picking one by the class of the object being injected.
     */
    override fun activityInjector(): DispatchingAndroidInjector<Activity>

    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

    override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

    override fun serviceInjector(): DispatchingAndroidInjector<Service>

    /**
     * Provision methods make these bindings visible to components that list this one as a
     * dependency.
     */
    public fun leadsRepository(): LeadsRepository

    public fun leadsGQLRepository(): LeadsGQLRepository

    public fun preferenceStore(): PreferenceStore

    /**
     * Returned as a Provider, so callers resolve the navigator with get() at the point of use
     * rather than at injection time.
     */
    public fun navigator(): Provider<LeadsNavigatorImpl>

    /**
     * Each setter takes one parent component from the dependencies list; create calls all five
     * before build.
     */
    @Component.Builder
    public interface Builder {
        public fun coreComponent(coreComponent: CoreComponent): Builder

        public fun webviewComponent(webviewComponent: WebviewComponent): Builder

        public fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder

        public fun mediaComponent(mediaComponent: MediaComponent): Builder

        public fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder

        public fun build(): LeadsComponent
    }
}
