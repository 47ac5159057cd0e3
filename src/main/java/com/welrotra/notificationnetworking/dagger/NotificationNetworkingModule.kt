/*
 * Makes Dagger hand out NotificationNetworkingImpl wherever NotificationNetworking is requested.
 */
package com.welrotra.notificationnetworking.dagger

import com.welrotra.notificationnetworking.NotificationNetworking
import com.welrotra.notificationnetworking.NotificationNetworkingImpl
import dagger.Binds
import dagger.Module

@Module
abstract class NotificationNetworkingModule {
    @Binds
    internal abstract fun bindsNetworkingImpl(networkingImpl: NotificationNetworkingImpl): NotificationNetworking
}
