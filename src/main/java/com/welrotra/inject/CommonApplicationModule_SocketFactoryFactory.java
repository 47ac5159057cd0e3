/*
 * Produces a SocketFactory, the injected product of this Dagger Factory, from an
 * ApiConfigurationManager passed to the module's socketFactory method. The manager is resolved
 * from its provider on each get() call, so whatever configuration it holds then is what the module
 * sees.
 */
package com.welrotra.inject;

import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.websocket.SocketFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_SocketFactoryFactory implements Factory<SocketFactory> {
  // Held as a provider so the configuration manager is obtained only when a SocketFactory is
  // requested.
  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  public CommonApplicationModule_SocketFactoryFactory(Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
  }

  @Override
  public SocketFactory get() {
    // Each call goes back to the module; two calls may return two different SocketFactory objects.
    return socketFactory(apiConfigurationManagerProvider.get());
  }

  public static CommonApplicationModule_SocketFactoryFactory create(Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    return new CommonApplicationModule_SocketFactoryFactory(apiConfigurationManagerProvider);
  }

  public static SocketFactory socketFactory(ApiConfigurationManager apiConfigurationManager) {
    // checkNotNullFromProvides throws when socketFactory returns null.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.socketFactory(apiConfigurationManager));
  }
}
