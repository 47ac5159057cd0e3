/*
 * Holds an Application and answers inspector() by passing it to the network utils module's
 * provider method. The builder must receive an Application before build(), which is the only way
 * to create the component because the constructor is private.
 */
package com.welrotra.network.utils;

import android.app.Application;

import com.welrotra.network.utils.inspector.NetworkInspector;

import dagger.internal.Preconditions;

public final class DaggerNetworkUtilsComponent implements NetworkUtilsComponent {
  private final Application application;

  private DaggerNetworkUtilsComponent(Application applicationParam) {
    this.application = applicationParam;
  }

  public static NetworkUtilsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * No caching: every call goes back to the module method with the same Application.
   */
  @Override
  public NetworkInspector inspector() {
    return NetworkUtilsModule_ProvideNetworkInspectorFactory.provideNetworkInspector(application);
  }

  private static final class Builder implements NetworkUtilsComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public NetworkUtilsComponent build() {
      // Throws IllegalStateException if application(...) was never called before build().
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerNetworkUtilsComponent(application);
    }
  }
}
