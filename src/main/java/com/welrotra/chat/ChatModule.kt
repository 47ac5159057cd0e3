/*
 * Builds the chat plugin setup: a classifieds plugin made from its four dependencies, and a
 * registry holding that plugin for the CLASSIFIED linked data type. The registry factory takes the
 * plugin as a parameter, so the plugin has to be created first.
 */
package com.welrotra.chat

import com.welrotra.analytic.Tracking
import com.welrotra.chat.model.ChatResource
import com.welrotra.chatplugin.ChatPluginRegistry
import com.welrotra.chatplugin.ClassifiedsChatPlugin
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.ClassifiedsNavigator

internal abstract class ChatModule {
    companion object {
        fun classifiedsChatPlugin(
            classifiedsRepository: ClassifiedRepository,
            classifiedsNavigator: ClassifiedsNavigator,
            appConfigurationStore: AppConfigurationStore,
            tracking: Tracking
        ): ClassifiedsChatPlugin {
            return ClassifiedsChatPlugin(
                classifiedsRepository,
                classifiedsNavigator,
                appConfigurationStore,
                tracking
            )
        }

        fun chatPluginRegistry(
            classifiedsChatPlugin: ClassifiedsChatPlugin
        ): ChatPluginRegistry {
            // Each call returns a new registry with only the classifieds plugin registered.
            return ChatPluginRegistry()
                .apply {
                    register(ChatResource.Meta.LinkedDataType.CLASSIFIED, classifiedsChatPlugin)
                }
        }
    }
}
