/*
 * Supplies two feature-scoped bindings, a Retrofit-generated VerificationApi and a
 * FusedLocationProviderClient, each created once per VerificationComponent.
 */
package com.welrotra.verification.dagger

import android.content.Context

import com.google.android.gms.location.FusedLocationProviderClient
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.verification.repository.VerificationApi

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit
import retrofit2.create

@Module
object VerificationModule {

  @FeatureScope
  @Provides
  @JvmStatic
  fun verificationApi(retrofit: Retrofit): VerificationApi = retrofit.create()

  @FeatureScope
  @Provides
  @JvmStatic
  fun fusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}
