/*
 * Holds typed references to the views of the business_card_layout layout: a LinearLayout root, an
 * image, two text views and a Button from the blocks library. inflate creates the tree from the
 * layout resource and hands it to bind. bind looks up each child by ID and builds the instance
 * only if every one is found. All fields are final and set once in the private constructor.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class BusinessCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout businessCard;

  @NonNull
  public final ImageView businessCardImage;

  @NonNull
  public final TextView businessCardOfferText;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView offerExpiringStatus;

  private BusinessCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout businessCard, @NonNull ImageView businessCardImage,
      @NonNull TextView businessCardOfferText, @NonNull Button ctaButton,
      @NonNull TextView offerExpiringStatus) {
    this.rootView = rootView;
    this.businessCard = businessCard;
    this.businessCardImage = businessCardImage;
    this.businessCardOfferText = businessCardOfferText;
    this.ctaButton = ctaButton;
    this.offerExpiringStatus = offerExpiringStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a given parent still supplies layout
    // parameters; the addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.business_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // businessCard is the root itself, cast rather than searched, so it needs no null check; a
      // root of another type throws ClassCastException.
      LinearLayout businessCard = (LinearLayout) rootView;

      id = R.id.business_card_image;
      // id is set before each lookup so that, after a break, it still names the view that was
      // missing.
      ImageView businessCardImage = rootView.findViewById(id);
      if (businessCardImage == null) {
        break missingId;
      }

      id = R.id.business_card_offer_text;
      TextView businessCardOfferText = rootView.findViewById(id);
      if (businessCardOfferText == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = rootView.findViewById(id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.offer_expiring_status;
      TextView offerExpiringStatus = rootView.findViewById(id);
      if (offerExpiringStatus == null) {
        break missingId;
      }

      return new BusinessCardLayoutBinding((LinearLayout) rootView, businessCard, businessCardImage,
          businessCardOfferText, ctaButton, offerExpiringStatus);
    }
    // Example: if cta_button is absent, id holds R.id.cta_button at the break, and the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
