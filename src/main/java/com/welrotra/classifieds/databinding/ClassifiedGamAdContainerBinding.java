/*
 * Binds the classified_gam_ad_container layout, whose views make up a native ad: an ad view, media
 * and image views, text for headline, sponsor, labels and prices, and gradient layers. inflate
 * builds the layout and hands its root to bind. bind resolves each child by id and either returns
 * a binding holding them all or throws, naming the first id it could not find. The root view is
 * exposed twice: as rootView through getRoot, and as the public classifiedAdContainer field.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welrotra.classifieds.R;
import com.welrotra.core.view.ScaledPhotoImageView;

public final class ClassifiedGamAdContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaledPhotoImageView adDirectImage;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ConstraintLayout adInnerContent;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView adLabelBottom;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final TextView adSponsor;

  @NonNull
  public final NativeAdView adViewClassified;

  /**
   * Refers to the same object as rootView. bind sets it from the root by a cast rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout classifiedAdContainer;

  @NonNull
  public final LinearLayout gradient;

  @NonNull
  public final LinearLayout gradientTop;

  @NonNull
  public final FrameLayout mediaPlaceholder;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView priceText;

  /**
   * Private, and only bind calls it after every lookup has succeeded, so none of these fields is
   * null.
   */
  private ClassifiedGamAdContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaledPhotoImageView adDirectImage, @NonNull TextView adHeadline,
      @NonNull ConstraintLayout adInnerContent, @NonNull TextView adLabel,
      @NonNull TextView adLabelBottom, @NonNull MediaView adMediaView, @NonNull TextView adSponsor,
      @NonNull NativeAdView adViewClassified, @NonNull ConstraintLayout classifiedAdContainer,
      @NonNull LinearLayout gradient, @NonNull LinearLayout gradientTop,
      @NonNull FrameLayout mediaPlaceholder, @NonNull TextView oldPrice,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.adDirectImage = adDirectImage;
    this.adHeadline = adHeadline;
    this.adInnerContent = adInnerContent;
    this.adLabel = adLabel;
    this.adLabelBottom = adLabelBottom;
    this.adMediaView = adMediaView;
    this.adSponsor = adSponsor;
    this.adViewClassified = adViewClassified;
    this.classifiedAdContainer = classifiedAdContainer;
    this.gradient = gradient;
    this.gradientTop = gradientTop;
    this.mediaPlaceholder = mediaPlaceholder;
    this.oldPrice = oldPrice;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedGamAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedGamAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is added by hand afterwards. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.classified_gam_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedGamAdContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Because
    // id is assigned before each findViewById, it names the missing view when the break happens.
    missingId: {
      id = R.id.adDirectImage;
      ScaledPhotoImageView adDirectImage = rootView.findViewById(id);
      if (adDirectImage == null) {
        break missingId;
      }

      id = R.id.adHeadline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adInnerContent;
      ConstraintLayout adInnerContent = rootView.findViewById(id);
      if (adInnerContent == null) {
        break missingId;
      }

      // This id, like ad_label_bottom and gradient_top, is snake case in the layout while the
      // field is camel case. The error shows the layout form, for example
      // "com.welrotra.classifieds:id/ad_label_bottom".
      id = R.id.ad_label;
      TextView adLabel = rootView.findViewById(id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_label_bottom;
      TextView adLabelBottom = rootView.findViewById(id);
      if (adLabelBottom == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = rootView.findViewById(id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.adSponsor;
      TextView adSponsor = rootView.findViewById(id);
      if (adSponsor == null) {
        break missingId;
      }

      id = R.id.adViewClassified;
      NativeAdView adViewClassified = rootView.findViewById(id);
      if (adViewClassified == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is used, and the cast throws
      // ClassCastException if it is not a ConstraintLayout. id is left unchanged because this step
      // cannot break.
      ConstraintLayout classifiedAdContainer = (ConstraintLayout) rootView;

      id = R.id.gradient;
      LinearLayout gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.gradient_top;
      LinearLayout gradientTop = rootView.findViewById(id);
      if (gradientTop == null) {
        break missingId;
      }

      id = R.id.mediaPlaceholder;
      FrameLayout mediaPlaceholder = rootView.findViewById(id);
      if (mediaPlaceholder == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The first argument and classifiedAdContainer are the same root, cast twice.
      return new ClassifiedGamAdContainerBinding((ConstraintLayout) rootView, adDirectImage,
          adHeadline, adInnerContent, adLabel, adLabelBottom, adMediaView, adSponsor,
          adViewClassified, classifiedAdContainer, gradient, gradientTop, mediaPlaceholder,
          oldPrice, priceText);
    }
    // For example, if the price view is absent, this gives
    // "com.welrotra.classifieds:id/priceText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
