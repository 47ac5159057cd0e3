/*
 * Dagger module that binds the reminder networking interface to its implementation and provides
 * the API service created by Retrofit.
 */
package com.welrotra.remindernetworking.dagger

import com.welrotra.remindernetworking.ReminderApi
import com.welrotra.remindernetworking.ReminderNetworking
import com.welrotra.remindernetworking.ReminderNetworkingImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
public abstract class ReminderNetworkingModule {

  @Binds
  internal abstract fun bindsNetworkingImpl(networkingImpl: ReminderNetworkingImpl): ReminderNetworking

  public companion object {
    /**
     * Retrofit must be provided elsewhere in the graph. Because this provider has no scope, each
     * injection creates a new service.
     */
    @Provides
    public fun reminderApi(retrofit: Retrofit) = retrofit.create(ReminderApi::class.java)
  }
}
