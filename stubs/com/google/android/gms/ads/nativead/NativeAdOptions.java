// Stand-in for the Google Mobile Ads SDK (>= 20 API), which no registry serves here: ads are a
// service that is not rebuilt. Only the members the app calls; no ad ever loads.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
  private final boolean customMuteThisAdRequested;

  private NativeAdOptions(Builder builder) {
    customMuteThisAdRequested = builder.customMuteThisAdRequested;
  }

  public boolean isCustomMuteThisAdRequested() {
    return customMuteThisAdRequested;
  }

  public static final class Builder {
    private boolean customMuteThisAdRequested;

    public Builder setRequestCustomMuteThisAd(boolean requested) {
      customMuteThisAdRequested = requested;
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions(this);
    }
  }
}
