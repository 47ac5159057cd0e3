/*
 * Assembles a MediaManager from six dependencies by passing them to the MediaModule singleton's
 * mediaManager method. Each dependency is held as a provider, and get resolves all of them in
 * argument order before delegating, so an exception from any provider stops construction. The
 * static create and mediaManager entries let a component wire the factory or build the manager
 * from already resolved values.
 */
package com.welrotra.media.dagger;

import android.content.Context;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.media.AwsApi;
import com.welrotra.media.ImageCompressionUtil;
import com.welrotra.media.MediaApi;
import com.welrotra.media.MediaManager;
import com.welrotra.media.VideoCompressionUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_MediaManagerFactory implements Factory<MediaManager> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaApi> mediaApiProvider;

  private final Provider<AwsApi> awsApiProvider;

  private final Provider<ImageCompressionUtil> imageCompressionUtilProvider;

  private final Provider<VideoCompressionUtil> videoCompressionUtilProvider;

  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  /**
   * Stores the providers only; none of them is called until get runs.
   */
  public MediaModule_MediaManagerFactory(Provider<Context> contextProvider,
      Provider<MediaApi> mediaApiProvider, Provider<AwsApi> awsApiProvider,
      Provider<ImageCompressionUtil> imageCompressionUtilProvider,
      Provider<VideoCompressionUtil> videoCompressionUtilProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider) {
    this.contextProvider = contextProvider;
    this.mediaApiProvider = mediaApiProvider;
    this.awsApiProvider = awsApiProvider;
    this.imageCompressionUtilProvider = imageCompressionUtilProvider;
    this.videoCompressionUtilProvider = videoCompressionUtilProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
  }

  @Override
  public MediaManager get() {
    // No caching happens here: each call resolves every provider and builds a new MediaManager, so
    // single-instance behavior has to come from a wrapper such as DoubleCheck in the component.
    return mediaManager(contextProvider.get(), mediaApiProvider.get(), awsApiProvider.get(), imageCompressionUtilProvider.get(), videoCompressionUtilProvider.get(), appConfigStoreProvider.get());
  }

  public static MediaModule_MediaManagerFactory create(Provider<Context> contextProvider,
      Provider<MediaApi> mediaApiProvider, Provider<AwsApi> awsApiProvider,
      Provider<ImageCompressionUtil> imageCompressionUtilProvider,
      Provider<VideoCompressionUtil> videoCompressionUtilProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider) {
    return new MediaModule_MediaManagerFactory(contextProvider, mediaApiProvider, awsApiProvider, imageCompressionUtilProvider, videoCompressionUtilProvider, appConfigStoreProvider);
  }

  public static MediaManager mediaManager(Context context, MediaApi mediaApi, AwsApi awsApi,
      ImageCompressionUtil imageCompressionUtil, VideoCompressionUtil videoCompressionUtil,
      AppConfigurationStore appConfigStore) {
    // A null return from the module method becomes a NullPointerException here, which keeps the
    // MediaManager binding non-null for every consumer.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.mediaManager(context, mediaApi, awsApi, imageCompressionUtil, videoCompressionUtil, appConfigStore));
  }
}
