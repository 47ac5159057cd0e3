package com.welrotra.dagger

import com.apollographql.apollo.ApolloClient
import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.api.ClassifiedRepositoryImpl
import com.welrotra.classifieds.api.ClassifiedsApi
import com.welrotra.libraries.preferencestore.PreferenceStore

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Builds the classifieds Retrofit API and wraps it, together with the Apollo client and preference
 * store, into the ClassifiedRepository. Both bindings are GQLReposScope, so the component holding
 * that scope reuses one instance of each.
 */
@Module
object ClassifiedsNetworkingModule {
    @GQLReposScope
    @Provides
    fun classifiedsApi(retrofit: Retrofit) = retrofit.create(ClassifiedsApi::class.java)

    @Provides
    @GQLReposScope
    fun classifiedsRepository(
        preferenceStore: PreferenceStore,
        apolloClient: ApolloClient,
        classifiedsApi: ClassifiedsApi
    ): ClassifiedRepository {
        return ClassifiedRepositoryImpl(preferenceStore, apolloClient, classifiedsApi)
    }
}
