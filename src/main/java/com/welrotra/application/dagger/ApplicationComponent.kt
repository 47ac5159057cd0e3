/*
 * Declares the application-scoped injector for WelrotraApplication, whose nested builder takes a
 * FeedComponent before build returns the ApplicationComponent.
 */
package com.welrotra.application.dagger

import com.welrotra.application.WelrotraApplication
import com.welrotra.base.dagger.ApplicationScope
import com.welrotra.inject.FeedComponent
import dagger.android.AndroidInjector

/**
 * The root dagger component for the application.
 */
@ApplicationScope
interface ApplicationComponent : AndroidInjector<WelrotraApplication> {

    override fun inject(instance: WelrotraApplication)

    interface Builder {
        fun feedComponent(component: FeedComponent): Builder
        fun build(): ApplicationComponent
    }
}
