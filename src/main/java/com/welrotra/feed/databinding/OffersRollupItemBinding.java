/*
 * Wraps an inflated offers_rollup_item layout whose root is a Card. It exposes nine looked-up
 * children (five text views, two images, a ConstraintLayout and a FrameLayout), plus the root
 * itself as offersRollupItemContainer. Both inflate overloads funnel into bind, which resolves the
 * children in field order and stops at the first one missing. Otherwise it constructs the binding,
 * so every field of a built object is non-null.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.card.Card;
import com.welrotra.feed.R;

public final class OffersRollupItemBinding implements ViewBinding {
  @NonNull
  private final Card rootView;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final ImageView headerRecommendationHeart;

  @NonNull
  public final TextView numSaved;

  @NonNull
  public final TextView offerExpiringStatus;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final ConstraintLayout offerRollupItem;

  @NonNull
  public final TextView offerTitle;

  /**
   * Same object as rootView. bind assigns the root here instead of looking it up, so getRoot() and
   * this field refer to one Card.
   */
  @NonNull
  public final Card offersRollupItemContainer;

  @NonNull
  public final FrameLayout saveButtonFrame;

  @NonNull
  public final TextView userRecommendationCount;

  private OffersRollupItemBinding(@NonNull Card rootView, @NonNull TextView businessName,
      @NonNull ImageView headerRecommendationHeart, @NonNull TextView numSaved,
      @NonNull TextView offerExpiringStatus, @NonNull ImageView offerImage,
      @NonNull ConstraintLayout offerRollupItem, @NonNull TextView offerTitle,
      @NonNull Card offersRollupItemContainer, @NonNull FrameLayout saveButtonFrame,
      @NonNull TextView userRecommendationCount) {
    this.rootView = rootView;
    this.businessName = businessName;
    this.headerRecommendationHeart = headerRecommendationHeart;
    this.numSaved = numSaved;
    this.offerExpiringStatus = offerExpiringStatus;
    this.offerImage = offerImage;
    this.offerRollupItem = offerRollupItem;
    this.offerTitle = offerTitle;
    this.offersRollupItemContainer = offersRollupItemContainer;
    this.saveButtonFrame = saveButtonFrame;
    this.userRecommendationCount = userRecommendationCount;
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersRollupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersRollupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true the root is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.offers_rollup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersRollupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.businessName;
      TextView businessName = rootView.findViewById(id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.headerRecommendationHeart;
      ImageView headerRecommendationHeart = rootView.findViewById(id);
      if (headerRecommendationHeart == null) {
        break missingId;
      }

      id = R.id.numSaved;
      TextView numSaved = rootView.findViewById(id);
      if (numSaved == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is snake_case (offer_expiring_status), so a missing view is
      // reported under that name rather than the field name.
      id = R.id.offer_expiring_status;
      TextView offerExpiringStatus = rootView.findViewById(id);
      if (offerExpiringStatus == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = rootView.findViewById(id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerRollupItem;
      ConstraintLayout offerRollupItem = rootView.findViewById(id);
      if (offerRollupItem == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = rootView.findViewById(id);
      if (offerTitle == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than findViewById, so it can never
      // be the missing view. A root that is not a Card throws ClassCastException here, before the
      // later lookups run.
      Card offersRollupItemContainer = (Card) rootView;

      id = R.id.saveButtonFrame;
      FrameLayout saveButtonFrame = rootView.findViewById(id);
      if (saveButtonFrame == null) {
        break missingId;
      }

      id = R.id.userRecommendationCount;
      TextView userRecommendationCount = rootView.findViewById(id);
      if (userRecommendationCount == null) {
        break missingId;
      }

      // rootView is cast to Card a second time; it is the same object already held in
      // offersRollupItemContainer.
      return new OffersRollupItemBinding((Card) rootView, businessName, headerRecommendationHeart,
          numSaved, offerExpiringStatus, offerImage, offerRollupItem, offerTitle,
          offersRollupItemContainer, saveButtonFrame, userRecommendationCount);
    }
    // Reached only by a break, when id holds the first ID whose lookup returned null. For example,
    // it is R.id.numSaved when numSaved and offerTitle are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
