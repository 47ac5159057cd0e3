/*
 * Wires leads networking into Dagger: LeadsApi is created by the injected Retrofit instance, and
 * LeadsNetworkingImpl is bound wherever LeadsNetworking is requested.
 */
package com.welrotra.leadsnetworking.dagger

import com.welrotra.leadsnetworking.LeadsApi
import com.welrotra.leadsnetworking.LeadsNetworking
import com.welrotra.leadsnetworking.LeadsNetworkingImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger module for leads networking.
 */
@Module
internal abstract class LeadsNetworkingModule {

  companion object {
    @Provides
    fun leadsApi(retrofit: Retrofit) = retrofit.create(LeadsApi::class.java)
  }

  @Binds
  internal abstract fun bindsNetworkingImpl(networkingImpl: LeadsNetworkingImpl): LeadsNetworking
}
