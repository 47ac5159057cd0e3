/*
 * Dagger factory for DefaultSessionInfoProvider, which takes no dependencies. create() always
 * hands back the same factory object, while get() constructs a new provider on every call.
 */
package com.welrotra.libraries.logger.session;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSessionInfoProvider_Factory implements Factory<DefaultSessionInfoProvider> {
  @Override
  public DefaultSessionInfoProvider get() {
    return newInstance();
  }

  public static DefaultSessionInfoProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSessionInfoProvider newInstance() {
    return new DefaultSessionInfoProvider();
  }

  // Class loading sets INSTANCE once, on first access, so no explicit locking is needed.
  private static final class InstanceHolder {
    private static final DefaultSessionInfoProvider_Factory INSTANCE = new DefaultSessionInfoProvider_Factory();
  }
}
