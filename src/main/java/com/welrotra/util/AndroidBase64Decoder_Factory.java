/*
 * Hands Dagger a Factory for AndroidBase64Decoder: create returns one shared factory, and each get
 * call builds a fresh decoder that needs no dependencies.
 */
package com.welrotra.util;

import dagger.internal.Factory;

public final class AndroidBase64Decoder_Factory implements Factory<AndroidBase64Decoder> {
  @Override
  public AndroidBase64Decoder get() {
    return newInstance();
  }

  public static AndroidBase64Decoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidBase64Decoder newInstance() {
    return new AndroidBase64Decoder();
  }

  /**
   * The JVM initializes INSTANCE once, lazily, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final AndroidBase64Decoder_Factory INSTANCE = new AndroidBase64Decoder_Factory();
  }
}
