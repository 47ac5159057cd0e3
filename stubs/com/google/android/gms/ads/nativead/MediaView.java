// Stand-in for the Google Mobile Ads SDK (>= 20 API), which no registry serves here: ads are a
// service that is not rebuilt. Only the members the app calls; no ad ever loads.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
  private ImageView.ScaleType imageScaleType;

  public MediaView(Context context) {
    super(context);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setImageScaleType(ImageView.ScaleType scaleType) {
    imageScaleType = scaleType;
  }
}
