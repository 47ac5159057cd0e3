/*
 * Turns a Context into a ResourceFetcher through the module's resources method, fetching the
 * Context only when get() is called.
 */
package com.welrotra.inject;

import android.content.Context;
import com.welrotra.core.util.ResourceFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_ResourcesFactory implements Factory<ResourceFetcher> {
  private final Provider<Context> contextProvider;

  public CommonApplicationModule_ResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceFetcher get() {
    // No caching here; each call reaches the module again with whatever Context the provider
    // returns then.
    return resources(contextProvider.get());
  }

  public static CommonApplicationModule_ResourcesFactory create(Provider<Context> contextProvider) {
    return new CommonApplicationModule_ResourcesFactory(contextProvider);
  }

  public static ResourceFetcher resources(Context context) {
    // Rejects a null ResourceFetcher from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.resources(context));
  }
}
