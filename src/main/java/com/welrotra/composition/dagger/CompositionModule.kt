/*
 * Creates the two network API interfaces from an injected Retrofit. Neither method is scoped, so
 * each injection calls retrofit.create again.
 */
package com.welrotra.composition.dagger

import com.welrotra.composition.api.CrimeAndSafetyApi
import com.welrotra.post.PostApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object CompositionModule {
    @Provides
    fun postApi(retrofit: Retrofit): PostApi {
        return retrofit.create(PostApi::class.java)
    }

    @Provides
    fun crimeAndSafetyApi(retrofit: Retrofit): CrimeAndSafetyApi {
        return retrofit.create(CrimeAndSafetyApi::class.java)
    }
}
