/*
 * Wraps the layout_ebay_ad view tree in a holder of typed references to its twelve child views and
 * its FrameLayout root. Callers get an instance in one of two ways: either inflate overload builds
 * the tree and passes it to bind, or bind is called directly on a tree they already have. bind
 * looks up each child in a fixed order. It either returns a holder with every field set or throws,
 * so a returned holder never has a null field.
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

public final class LayoutEbayAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView adLabelTop;

  @NonNull
  public final ImageView ebayFreeShippingLogo;

  @NonNull
  public final CardView ebayFreeShippingLogoContainer;

  @NonNull
  public final ImageView ebayLogo;

  @NonNull
  public final CardView ebayLogoContainer;

  @NonNull
  public final LinearLayout gradient;

  @NonNull
  public final ImageView moderationOptions;

  @NonNull
  public final ScaledPhotoImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView subline;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null
   * before calling this.
   */
  private LayoutEbayAdBinding(@NonNull FrameLayout rootView, @NonNull TextView adLabel,
      @NonNull TextView adLabelTop, @NonNull ImageView ebayFreeShippingLogo,
      @NonNull CardView ebayFreeShippingLogoContainer, @NonNull ImageView ebayLogo,
      @NonNull CardView ebayLogoContainer, @NonNull LinearLayout gradient,
      @NonNull ImageView moderationOptions, @NonNull ScaledPhotoImageView photo,
      @NonNull TextView price, @NonNull TextView subject, @NonNull TextView subline) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.adLabelTop = adLabelTop;
    this.ebayFreeShippingLogo = ebayFreeShippingLogo;
    this.ebayFreeShippingLogoContainer = ebayFreeShippingLogoContainer;
    this.ebayLogo = ebayLogo;
    this.ebayLogoContainer = ebayLogoContainer;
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
  public static LayoutEbayAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEbayAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent but not attached here, so parent only supplies layout
    // params for the root. Attaching is a separate step so that bind runs on the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_ebay_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEbayAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block exits early on the first null lookup. Leaving it that way skips the
    // return, so any code after the block runs only when a view was missing. Example: if adLabel
    // is found but adLabelTop is not, id still holds R.id.adLabelTop at the break, and the
    // exception names that id.
    missingId: {
      id = R.id.adLabel;
      TextView adLabel = rootView.findViewById(id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.adLabelTop;
      TextView adLabelTop = rootView.findViewById(id);
      if (adLabelTop == null) {
        break missingId;
      }

      id = R.id.ebay_free_shipping_logo;
      ImageView ebayFreeShippingLogo = rootView.findViewById(id);
      if (ebayFreeShippingLogo == null) {
        break missingId;
      }

      id = R.id.ebayFreeShippingLogoContainer;
      CardView ebayFreeShippingLogoContainer = rootView.findViewById(id);
      if (ebayFreeShippingLogoContainer == null) {
        break missingId;
      }

      id = R.id.ebayLogo;
      ImageView ebayLogo = rootView.findViewById(id);
      if (ebayLogo == null) {
        break missingId;
      }

      id = R.id.ebayLogoContainer;
      CardView ebayLogoContainer = rootView.findViewById(id);
      if (ebayLogoContainer == null) {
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

      // Reached only when all twelve lookups succeeded. The cast needs the root passed in to be a
      // FrameLayout; any other type throws ClassCastException here instead.
      return new LayoutEbayAdBinding((FrameLayout) rootView, adLabel, adLabelTop,
          ebayFreeShippingLogo, ebayFreeShippingLogoContainer, ebayLogo, ebayLogoContainer,
          gradient, moderationOptions, photo, price, subject, subline);
    }
    // id holds the lookup that failed. getResourceName turns it into the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
