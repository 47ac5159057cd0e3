/*
 * Dagger factory for VideoCompressionUtil, which takes no dependencies; get builds a new instance
 * on each call, while create hands back one shared factory held in a lazily loaded holder class.
 */
package com.welrotra.media;

import dagger.internal.Factory;

public final class VideoCompressionUtil_Factory implements Factory<VideoCompressionUtil> {
  @Override
  public VideoCompressionUtil get() {
    return newInstance();
  }

  public static VideoCompressionUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoCompressionUtil newInstance() {
    return new VideoCompressionUtil();
  }

  private static final class InstanceHolder {
    private static final VideoCompressionUtil_Factory INSTANCE = new VideoCompressionUtil_Factory();
  }
}
