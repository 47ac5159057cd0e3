/*
 * Lets Retrofit build the implementation of the ViralityApi interface, cached as one instance
 * within the feature scope.
 */
package com.welrotra.virality.dagger

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.virality.repository.ViralityApi

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit
import retrofit2.create

@Module
object ViralityModule {

  @FeatureScope
  @Provides
  @JvmStatic
  fun viralityApi(retrofit: Retrofit): ViralityApi = retrofit.create()
}
