/*
 * Supplies the groups Retrofit API, created once per feature scope from the Retrofit instance the
 * graph provides.
 */
package com.welrotra.groups.dagger

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.groups.repository.GroupsApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
public object GroupsModule {

    @Provides
    @FeatureScope
    public fun groupsApi(retrofit: Retrofit): GroupsApi {
        return retrofit.create(GroupsApi::class.java)
    }
}
