/*
 * Dagger factory for a KeywordMatchScrubber, which needs no dependencies. create() returns one
 * shared factory object, while get() still builds a new scrubber on each call.
 */
package com.welrotra.libraries.logger.scrubber;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeywordMatchScrubber_Factory implements Factory<KeywordMatchScrubber> {
  @Override
  public KeywordMatchScrubber get() {
    return newInstance();
  }

  public static KeywordMatchScrubber_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeywordMatchScrubber newInstance() {
    return new KeywordMatchScrubber();
  }

  // The shared factory is created only when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final KeywordMatchScrubber_Factory INSTANCE = new KeywordMatchScrubber_Factory();
  }
}
