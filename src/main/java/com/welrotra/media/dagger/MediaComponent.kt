/*
 * Holds one process-wide Dagger component for the media feature, built from CoreComponent and
 * MediaModule, that exposes MediaManager. create must run once before injector is used. A second
 * create throws, and injector throws until create has run.
 */
package com.welrotra.media.dagger

import com.welrotra.base.dagger.MediaScope
import com.welrotra.inject.CoreComponent
import com.welrotra.media.MediaManager

import dagger.Component

@MediaScope
@Component(modules = [MediaModule::class], dependencies = [CoreComponent::class])
interface MediaComponent {

    fun mediaManager(): MediaManager

    @Component.Builder
    interface Builder {
        fun build(): MediaComponent

        fun coreComponent(coreComponent: CoreComponent): Builder
    }

    companion object {

        /**
         * This stays null until create succeeds, and neither create nor injector ever clears it.
         */
        var component: MediaComponent? = null

        @JvmStatic
        fun create(coreComponent: CoreComponent): MediaComponent {
            if (component != null) {
                throw IllegalStateException("MediaComponent is already initialized!")
            }

            component = DaggerMediaComponent.builder()
                .coreComponent(coreComponent)
                .build()

            return component!!
        }

        @JvmStatic
        fun injector(): MediaComponent {
            if (component == null) {
                throw IllegalStateException("MediaComponent is not initialized")
            }

            return component!!
        }
    }
}
