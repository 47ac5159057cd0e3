/*
 * Supplies UserProfileApi as a Retrofit proxy, made once per FeatureScope component instance.
 */
package com.welrotra.profile.dagger

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.profile.repository.UserProfileApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ProfileModule {
    @Provides
    @FeatureScope
    fun userProfileApi(retrofit: Retrofit): UserProfileApi =
        retrofit.create(UserProfileApi::class.java)
}
