package com.welrotra.base.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector

/**
 * A feature component that hands out the injectors for its activities, receivers, fragments and
 * services.
 */
interface HasAndroidInjectors {
    fun activityInjector(): DispatchingAndroidInjector<Activity>

    fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

    fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

    fun serviceInjector(): DispatchingAndroidInjector<Service>
}
