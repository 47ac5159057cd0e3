// Stand-in for the Google Mobile Ads SDK (>= 20 API), which no registry serves here: ads are a
// service that is not rebuilt. Only the members the app calls; no ad ever loads.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public abstract String getAdvertiser();

  public abstract String getStore();

  public abstract Image getIcon();

  public abstract MediaContent getMediaContent();

  public abstract void setMuteThisAdListener(MuteThisAdListener listener);

  public abstract void destroy();

  public interface MuteThisAdListener {
    void onAdMuted();
  }

  public abstract static class Image {
    public abstract Drawable getDrawable();

    public abstract Uri getUri();

    public abstract double getScale();
  }
}
