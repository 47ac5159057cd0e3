/*
 * Tells Dagger how to build the media feature's objects within MediaScope. The two API interfaces
 * are generated from the Retrofit instance supplied to the graph. MediaManager is assembled from
 * those interfaces plus the context, both compression utilities and the configuration store.
 * Because each provider is scoped, one instance of each is shared for the lifetime of a
 * MediaComponent.
 */
package com.welrotra.media.dagger

import android.content.Context

import com.welrotra.base.dagger.MediaScope
import com.welrotra.config.AppConfigurationStore
import com.welrotra.media.AwsApi
import com.welrotra.media.ImageCompressionUtil
import com.welrotra.media.MediaApi
import com.welrotra.media.MediaManager
import com.welrotra.media.VideoCompressionUtil

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal object MediaModule {

    @Provides
    @MediaScope
    fun awsApi(retrofit: Retrofit) = retrofit.create(AwsApi::class.java)

    @Provides
    @MediaScope
    fun mediaApi(retrofit: Retrofit) = retrofit.create(MediaApi::class.java)

    /**
     * Arguments are passed by name, so reordering MediaManager's constructor parameters does not
     * break this call.
     */
    @Provides
    @MediaScope
    fun mediaManager(
        context: Context,
        mediaApi: MediaApi,
        awsApi: AwsApi,
        imageCompressionUtil: ImageCompressionUtil,
        videoCompressionUtil: VideoCompressionUtil,
        appConfigStore: AppConfigurationStore
    ): MediaManager =
        MediaManager(
            context = context,
            mediaApi = mediaApi,
            awsApi = awsApi,
            imageCompressionUtil = imageCompressionUtil,
            videoCompressionUtil = videoCompressionUtil,
            appConfigurationStore = appConfigStore
        )
}
