/*
 * Builds the chat feature's Dagger graph from ChatModule and four parent components, then exposes
 * the Android injectors, chat repositories, navigator and socket factory. The companion holds one
 * process-wide instance. Callers must run create once before injector. A second create throws
 * until clear has reset the stored instance, after which create builds a fresh graph.
 */
package com.welrotra.chat.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.chat.ChatModule
import com.welrotra.chat.ChatNavigatorImpl
import com.welrotra.chat.repository.ChatCollectionRepository
import com.welrotra.chat.repository.PrivateMessageRepository
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.moderators.LeadsGQLRepository
import com.welrotra.websocket.SocketFactory
import com.welrotra.webview.dagger.WebviewComponent
import dagger.Component
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider

/**
 * FeatureScope ties scoped bindings to this component instance, so clear followed by create
 * discards them along with the old graph.
 */
@FeatureScope
@Component(
        modules = [
            ChatModule::class,
        ],
        dependencies = [
            CoreComponent::class,
            GQLReposComponent::class,
            LaunchControlComponent::class,
            WebviewComponent::class
        ]
)
interface ChatComponent : HasAndroidInjectors {

    override fun activityInjector(): DispatchingAndroidInjector<Activity>

    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

    override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

    override fun serviceInjector(): DispatchingAndroidInjector<Service>

    fun chatCollectionRepository(): ChatCollectionRepository

    fun leadsGQLRepository(): LeadsGQLRepository

    /**
     * Returned as a Provider, so the navigator is only obtained when get is called rather than at
     * lookup.
     */
    fun navigator(): Provider<ChatNavigatorImpl>

    fun privateMessageRepository(): PrivateMessageRepository

    fun socketFactory(): SocketFactory

    /**
     * Every dependency setter must be called before build, or Dagger's builder throws
     * IllegalStateException naming the missing component.
     */
    @Component.Builder
    interface Builder {

        fun build(): ChatComponent
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
        fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
        fun webviewComponent(webviewComponent: WebviewComponent): Builder
    }

    companion object {

        /**
         * Null until create succeeds and null again after clear; injector reads it and create
         * refuses to overwrite it.
         */
        private var component: ChatComponent? = null

        @Suppress("LongParameterList")
        @JvmStatic
        fun create(
                coreComponent: CoreComponent,
                gqlReposComponent: GQLReposComponent,
                launchControlComponent: LaunchControlComponent,
                webviewComponent: WebviewComponent
        ): ChatComponent {
            // Refuses a second graph while one is stored; clear must run first to rebuild.
            component?.let {
                throw IllegalStateException("ChatComponent is already initialized!")
            }

            if (component == null) {
                component = DaggerChatComponent
                        .builder()
                        .coreComponent(coreComponent)
                        .gqlReposComponent(gqlReposComponent)
                        .launchControlComponent(launchControlComponent)
                        .webviewComponent(webviewComponent)
                        .build()
            }
            // Non-null here because the branch above has just assigned it.
            return component!!
        }

        @JvmStatic
        fun injector(): ChatComponent {
            // Throws instead of returning null, so any injection before create or after clear
            // fails at once.
            return component ?: throw IllegalStateException("ChatComponent not initialized")
        }

        @JvmStatic
        fun clear() {
            component = null
        }
    }
}
