/*
 * Collects five activity lifecycle listeners into one Dagger multibound
 * Set<Application.ActivityLifecycleCallbacks>. Each @Binds method adds an existing binding rather
 * than constructing a new object.
 */
package com.welrotra.inject

import android.app.Application

import com.welrotra.application.AdvertisingIdTrackingLifecycleCallback
import com.welrotra.core.app.ForegroundActivityUtil
import com.welrotra.core.app.PortraitOrientationLifecycleCallback
import com.welrotra.libraries.logger.breadcrumb.BreadcrumbLifecycleCallbacks
import com.welrotra.tracking.AbstractFlaskTrackingLifecycleListener

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Module for adding lifecycle listeners to the system
 */
@Module
abstract class LifecycleListenersModule {

    @Binds
    @IntoSet
    abstract fun bindforegroundActivityLifecycleCallbacks(
        callbacks: ForegroundActivityUtil
    ): Application.ActivityLifecycleCallbacks

    @Binds
    @IntoSet
    abstract fun bindPortraitOrientationLifecycleCallbacks(
        callbacks: PortraitOrientationLifecycleCallback
    ): Application.ActivityLifecycleCallbacks

    @Binds
    @IntoSet
    abstract fun bindBreadcrumbLifecycleCallbacks(
        callbacks: BreadcrumbLifecycleCallbacks
    ): Application.ActivityLifecycleCallbacks

    /**
     * The parameter is an abstract type, so another binding has to supply the concrete
     * implementation that is placed in the set.
     */
    @Binds
    @IntoSet
    abstract fun bindFlaskLifecycleListenerIntoSet(
        flaskTrackingLifecycleListener: AbstractFlaskTrackingLifecycleListener
    ): Application.ActivityLifecycleCallbacks

    @Binds
    @IntoSet
    abstract fun bindAdvertisingIdTrackingLifecycleCallback(
        advertisingIdTrackingLifecycleCallback: AdvertisingIdTrackingLifecycleCallback
    ): Application.ActivityLifecycleCallbacks

}
