// Stand-in for the Google Mobile Ads SDK (>= 20 API), which no registry serves here: ads are a
// service that is not rebuilt. Only the members the app calls; no ad ever loads.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest {
  private final Map<String, Object> customTargeting;
  private final Map<Class<?>, Bundle> networkExtras;
  private final String publisherProvidedId;

  private AdManagerAdRequest(Builder builder) {
    customTargeting = new HashMap<>(builder.customTargeting);
    networkExtras = new HashMap<>(builder.networkExtras);
    publisherProvidedId = builder.publisherProvidedId;
  }

  /**
   * This stub gives a Map here, while the Mobile Ads SDK returns custom targeting as a Bundle.
   */
  public Map<String, Object> getCustomTargeting() { return customTargeting; }

  public Bundle getNetworkExtrasBundle(Class<?> adapterClass) { return networkExtras.get(adapterClass); }

  public String getPublisherProvidedId() { return publisherProvidedId; }

  public static final class Builder {
    private final Map<String, Object> customTargeting = new HashMap<>();
    private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
    private String publisherProvidedId;

    public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
      networkExtras.put(adapterClass, extras);
      return this;
    }

    public Builder addCustomTargeting(String key, String value) {
      customTargeting.put(key, value);
      return this;
    }

    public Builder addCustomTargeting(String key, List<String> values) {
      customTargeting.put(key, values);
      return this;
    }

    public Builder setPublisherProvidedId(String id) {
      publisherProvidedId = id;
      return this;
    }

    public AdManagerAdRequest build() {
      return new AdManagerAdRequest(this);
    }
  }
}
