/*
 * Dagger factory for ImageCompressionUtil, which takes no dependencies; get builds a new instance
 * on each call, while create hands back one shared factory held in a lazily loaded holder class.
 */
package com.welrotra.media;

import dagger.internal.Factory;

public final class ImageCompressionUtil_Factory implements Factory<ImageCompressionUtil> {
  @Override
  public ImageCompressionUtil get() {
    return newInstance();
  }

  public static ImageCompressionUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageCompressionUtil newInstance() {
    return new ImageCompressionUtil();
  }

  private static final class InstanceHolder {
    private static final ImageCompressionUtil_Factory INSTANCE = new ImageCompressionUtil_Factory();
  }
}
