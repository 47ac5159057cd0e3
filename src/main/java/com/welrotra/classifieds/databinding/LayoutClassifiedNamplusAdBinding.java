/*
 * Binds layout_classified_namplus_ad, a FrameLayout root holding an ad label, an advertiser logo
 * inside a CardView, a gradient LinearLayout, a moderation-options icon, a ScaledPhotoImageView
 * and price, subject and subline texts. bind looks up the nine children by id in a fixed order,
 * stopping at the first absent one and naming it in the thrown NullPointerException. Each field's
 * declared type must match the view class in the layout, since findViewById's result is assigned
 * straight to that type.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;
import com.welrotra.core.view.ScaledPhotoImageView;

public final class LayoutClassifiedNamplusAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adLabel;

  /**
   * The logo image and its CardView container are separate fields, both required; the container is
   * looked up by its own id, not derived from the logo's parent.
   */
  @NonNull
  public final ImageView advertiserLogo;

  @NonNull
  public final CardView advertiserLogoContainer;

  @NonNull
  public final LinearLayout gradient;

  @NonNull
  public final ImageView moderationOptions;

  /**
   * Declared as ScaledPhotoImageView, so the view with id photo must be that class or a subclass.
   */
  @NonNull
  public final ScaledPhotoImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView subline;

  private LayoutClassifiedNamplusAdBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adLabel, @NonNull ImageView advertiserLogo,
      @NonNull CardView advertiserLogoContainer, @NonNull LinearLayout gradient,
      @NonNull ImageView moderationOptions, @NonNull ScaledPhotoImageView photo,
      @NonNull TextView price, @NonNull TextView subject, @NonNull TextView subline) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.advertiserLogo = advertiserLogo;
    this.advertiserLogoContainer = advertiserLogoContainer;
    this.gradient = gradient;
    this.moderationOptions = moderationOptions;
    this.photo = photo;
    this.price = price;
    this.subject = subject;
    this.subline = subline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedNamplusAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedNamplusAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is returned rather than parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_classified_namplus_ad, parent, false);
    // parent must be non-null when attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedNamplusAdBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id set.
    int id;
    missingId: {
      // Order matters for the error: with adLabel present and advertiser_logo absent, the block
      // exits with id equal to R.id.advertiser_logo and the remaining seven ids are not checked.
      id = R.id.adLabel;
      TextView adLabel = rootView.findViewById(id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.advertiser_logo;
      ImageView advertiserLogo = rootView.findViewById(id);
      if (advertiserLogo == null) {
        break missingId;
      }

      id = R.id.advertiser_logo_container;
      CardView advertiserLogoContainer = rootView.findViewById(id);
      if (advertiserLogoContainer == null) {
        break missingId;
      }

      id = R.id.gradient;
      LinearLayout gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.moderationOptions;
      ImageView moderationOptions = rootView.findViewById(id);
      if (moderationOptions == null) {
        break missingId;
      }

      id = R.id.photo;
      ScaledPhotoImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subline;
      TextView subline = rootView.findViewById(id);
      if (subline == null) {
        break missingId;
      }

      // All nine children were found; only the root is cast rather than looked up, and a
      // non-FrameLayout root throws ClassCastException.
      return new LayoutClassifiedNamplusAdBinding((FrameLayout) rootView, adLabel, advertiserLogo,
          advertiserLogoContainer, gradient, moderationOptions, photo, price, subject, subline);
    }
    // The saved id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
