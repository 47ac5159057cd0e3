/*
 * Creates StubNetworkInspector instances. The factory itself is stateless, so create() hands out
 * one shared factory held in a nested class, while get() still builds a new inspector each call.
 */
package com.welrotra.network.utils.inspector;

import dagger.internal.Factory;

public final class StubNetworkInspector_Factory implements Factory<StubNetworkInspector> {
  @Override
  public StubNetworkInspector get() {
    return newInstance();
  }

  public static StubNetworkInspector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubNetworkInspector newInstance() {
    return new StubNetworkInspector();
  }

  private static final class InstanceHolder {
    private static final StubNetworkInspector_Factory INSTANCE = new StubNetworkInspector_Factory();
  }
}
