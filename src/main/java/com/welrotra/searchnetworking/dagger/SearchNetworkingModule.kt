/*
 * Dagger module that supplies SearchNetworkingImpl wherever SearchNetworking is injected; a @Binds
 * method needs no body.
 */
package com.welrotra.searchnetworking.dagger

import com.welrotra.searchnetworking.SearchNetworking
import com.welrotra.searchnetworking.SearchNetworkingImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SearchNetworkingModule {
    @Binds
    internal abstract fun bindsNetworkingImpl(networkingImpl: SearchNetworkingImpl): SearchNetworking
}
