/*
 * Supplies a GeoTagPickerLocationCache through the module's no-argument geoTagLocationCache
 * method, with the result checked for null.
 */
package com.welrotra.inject;

import com.welrotra.geotagging.GeoTagPickerLocationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_GeoTagLocationCacheFactory implements Factory<GeoTagPickerLocationCache> {
  public CommonApplicationModule_GeoTagLocationCacheFactory() {
  }

  @Override
  public GeoTagPickerLocationCache get() {
    // Calls the module again on every get(), so this factory itself keeps no cache instance
    // between calls.
    return geoTagLocationCache();
  }

  public static CommonApplicationModule_GeoTagLocationCacheFactory create() {
    // Always the same stateless factory object, held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static GeoTagPickerLocationCache geoTagLocationCache() {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.geoTagLocationCache());
  }

  private static final class InstanceHolder {
    private static final CommonApplicationModule_GeoTagLocationCacheFactory INSTANCE = new CommonApplicationModule_GeoTagLocationCacheFactory();
  }
}
