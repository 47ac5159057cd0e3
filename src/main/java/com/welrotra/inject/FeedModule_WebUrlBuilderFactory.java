/*
 * Produces WebUrlBuilder from the ApiConfigurationManager: get resolves the manager's provider and
 * calls FeedModule.INSTANCE.webUrlBuilder with it. If the module returns null,
 * Preconditions.checkNotNullFromProvides throws a NullPointerException.
 */
package com.welrotra.inject;

import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.web.WebUrlBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_WebUrlBuilderFactory implements Factory<WebUrlBuilder> {
  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  public FeedModule_WebUrlBuilderFactory(Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
  }

  // Fetches the manager on every call, so each returned builder is made from whatever manager the
  // provider yields at that moment.
  @Override
  public WebUrlBuilder get() {
    return webUrlBuilder(apiConfigurationManagerProvider.get());
  }

  public static FeedModule_WebUrlBuilderFactory create(Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    return new FeedModule_WebUrlBuilderFactory(apiConfigurationManagerProvider);
  }

  public static WebUrlBuilder webUrlBuilder(ApiConfigurationManager apiConfigurationManager) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.webUrlBuilder(apiConfigurationManager));
  }
}
