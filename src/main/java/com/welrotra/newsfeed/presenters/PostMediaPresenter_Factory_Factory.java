/*
 * Supplies PostMediaPresenter.Factory objects to Dagger from seven providers. get resolves five
 * dependencies immediately, namely the audio manager, app configuration, launch control store,
 * content store and connectivity helper, but passes the tracking and feed tracking providers
 * through unresolved, so the Factory receives those two as providers and can obtain their objects
 * later. newInstance mirrors that split in its signature, and create wraps the seven providers in
 * a new instance.
 */
package com.welrotra.newsfeed.presenters;

import android.media.AudioManager;

import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMediaPresenter_Factory_Factory implements Factory<PostMediaPresenter.Factory> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public PostMediaPresenter_Factory_Factory(Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider, Provider<AudioManager> audioManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider) {
    this.trackingProvider = trackingProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.connectivityManagerUtilProvider = connectivityManagerUtilProvider;
  }

  /**
   * Each call builds a new Factory and resolves the five eagerly used dependencies again.
   */
  @Override
  public PostMediaPresenter.Factory get() {
    // Keeping tracking and feedTracking as Provider values defers their lookup until the built
    // Factory calls get on them rather than doing it here; unwrapping them at this point would not
    // match the Factory constructor, which takes providers for those two.
    return newInstance(trackingProvider, feedTrackingProvider, audioManagerProvider.get(), appConfigurationStoreProvider.get(), launchControlStoreProvider.get(), contentStoreProvider.get(), connectivityManagerUtilProvider.get());
  }

  public static PostMediaPresenter_Factory_Factory create(Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider, Provider<AudioManager> audioManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider) {
    return new PostMediaPresenter_Factory_Factory(trackingProvider, feedTrackingProvider, audioManagerProvider, appConfigurationStoreProvider, launchControlStoreProvider, contentStoreProvider, connectivityManagerUtilProvider);
  }

  /**
   * Parameter order must match the PostMediaPresenter.Factory constructor: the two Provider
   * parameters come first, followed by the five resolved instances.
   */
  public static PostMediaPresenter.Factory newInstance(Provider<Tracking> tracking,
      Provider<FeedTracking> feedTracking, AudioManager audioManager,
      AppConfigurationStore appConfigurationStore, LaunchControlStore launchControlStore,
      ContentStore contentStore, ConnectivityManagerUtil connectivityManagerUtil) {
    return new PostMediaPresenter.Factory(tracking, feedTracking, audioManager, appConfigurationStore, launchControlStore, contentStore, connectivityManagerUtil);
  }
}
