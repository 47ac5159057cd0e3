// Stand-in for the Google Mobile Ads SDK (>= 20 API), which no registry serves here: ads are a
// service that is not rebuilt. Only the members the app calls; no ad ever loads.
// It takes the place of the 19.0.1 class of the same name, whose callbacks it keeps.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClosed() {}

  public void onAdFailedToLoad(LoadAdError error) {}

  /** The 19.0.1 callback, handed on as a [LoadAdError]. */
  public void onAdFailedToLoad(int errorCode) {
    onAdFailedToLoad(new LoadAdError(errorCode, "", "com.google.android.gms.ads"));
  }

  public void onAdLeftApplication() {}

  public void onAdOpened() {}

  public void onAdLoaded() {}

  public void onAdClicked() {}

  public void onAdImpression() {}
}
