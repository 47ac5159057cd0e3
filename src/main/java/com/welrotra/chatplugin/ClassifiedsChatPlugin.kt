/*
 * Connects classifieds to chat by supplying a header presenter built from the plugin's repository,
 * navigator, configuration store and tracking.
 */
package com.welrotra.chatplugin

import com.welrotra.analytic.Tracking
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.ClassifiedsNavigator

internal class ClassifiedsChatPlugin(
    private val repository: ClassifiedRepository,
    private val classifiedsNavigator: ClassifiedsNavigator,
    private val appConfigurationStore: AppConfigurationStore,
    private val tracking: Tracking
) : ChatPlugin {

    /**
     * Each call constructs a fresh presenter, and all of them share the same four dependencies.
     */
    override fun getHeaderPresenter(): ChatHeaderPresenter = ClassifiedChatHeaderPresenter(
        repository,
        classifiedsNavigator,
        appConfigurationStore,
        tracking
    )
}
