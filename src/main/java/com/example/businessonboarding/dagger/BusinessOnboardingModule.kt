/*
 * Supplies the two business onboarding Retrofit APIs, each built by Retrofit.create from the
 * injected Retrofit and held once per FeatureScope component, so everything within that scope
 * shares one instance of each.
 */
package com.example.businessonboarding.dagger

import com.example.businessonboarding.repository.BusinessCategoriesApi
import com.example.businessonboarding.repository.BusinessVerificationApi
import com.welrotra.base.dagger.FeatureScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

@Module
object BusinessOnboardingModule {

    @Provides
    @FeatureScope
    fun businessCategoriesApi(retrofit: Retrofit): BusinessCategoriesApi = retrofit.create()

    @Provides
    @FeatureScope
    fun businessVerificationApi(retrofit: Retrofit): BusinessVerificationApi = retrofit.create()
}
