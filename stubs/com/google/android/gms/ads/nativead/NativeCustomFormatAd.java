// Stand-in for the Google Mobile Ads SDK (>= 20 API), which no registry serves here: ads are a
// service that is not rebuilt. Only the members the app calls; no ad ever loads.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoController;

public abstract class NativeCustomFormatAd {
  public abstract CharSequence getText(String assetName);

  public abstract NativeAd.Image getImage(String assetName);

  public abstract String getCustomFormatId();

  public abstract VideoController getVideoController();

  public abstract MediaView getVideoMediaView();

  public abstract void performClick(String assetName);

  public abstract void recordImpression();

  public abstract void destroy();
}
