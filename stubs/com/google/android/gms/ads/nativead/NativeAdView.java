// Stand-in for the Google Mobile Ads SDK (>= 20 API), which no registry serves here: ads are a
// service that is not rebuilt. Only the members the app calls; no ad ever loads.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Holds the views of a native ad; with no ad loaded there is nothing to register them with. */
public class NativeAdView extends FrameLayout {
  private View headlineView;
  private View bodyView;
  private View callToActionView;
  private View advertiserView;
  private View iconView;
  private MediaView mediaView;
  private NativeAd nativeAd;

  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public View getHeadlineView() { return headlineView; }

  public void setHeadlineView(View view) { headlineView = view; }

  public View getBodyView() { return bodyView; }

  public void setBodyView(View view) { bodyView = view; }

  public View getCallToActionView() { return callToActionView; }

  public void setCallToActionView(View view) { callToActionView = view; }

  public View getAdvertiserView() { return advertiserView; }

  public void setAdvertiserView(View view) { advertiserView = view; }

  public View getIconView() { return iconView; }

  public void setIconView(View view) { iconView = view; }

  public MediaView getMediaView() { return mediaView; }

  public void setMediaView(MediaView view) { mediaView = view; }

  public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
