/*
 * Holds typed references to the views of a listing preview card whose top view is a CardView: a
 * chevron, an image inside a frame, a name, a price, an inner ConstraintLayout and an indicator
 * image. inflate builds the card from its layout resource and passes it to bind. bind looks up the
 * seven child views in a fixed order and stops at the first absent one, so a constructed binding
 * holds no null field. getRoot returns the card itself.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class LayoutClassifiedPreviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView listingChevron;

  @NonNull
  public final ImageView listingImg;

  @NonNull
  public final FrameLayout listingImgLayout;

  @NonNull
  public final TextView listingName;

  @NonNull
  public final TextView listingPrice;

  /**
   * An inner ConstraintLayout found by id beneath the card, not the card itself, unlike the
   * title-row binding where root is the top view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView sfgIndicator;

  private LayoutClassifiedPreviewItemBinding(@NonNull CardView rootView,
      @NonNull ImageView listingChevron, @NonNull ImageView listingImg,
      @NonNull FrameLayout listingImgLayout, @NonNull TextView listingName,
      @NonNull TextView listingPrice, @NonNull ConstraintLayout root,
      @NonNull ImageView sfgIndicator) {
    this.rootView = rootView;
    this.listingChevron = listingChevron;
    this.listingImg = listingImg;
    this.listingImgLayout = listingImgLayout;
    this.listingName = listingName;
    this.listingPrice = listingPrice;
    this.root = root;
    this.sfgIndicator = sfgIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no container layout params, to be added to a parent later by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with false lets it supply layout params for the card while leaving any
    // adding to the next step.
    View root = inflater.inflate(R.layout.layout_classified_preview_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedPreviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, so when both listing_img and listing_name are absent, id
    // still holds R.id.listing_img at the break and only that one is named.
    missingId: {
      id = R.id.listing_chevron;
      ImageView listingChevron = rootView.findViewById(id);
      if (listingChevron == null) {
        break missingId;
      }

      id = R.id.listing_img;
      ImageView listingImg = rootView.findViewById(id);
      if (listingImg == null) {
        break missingId;
      }

      id = R.id.listing_img_layout;
      FrameLayout listingImgLayout = rootView.findViewById(id);
      if (listingImgLayout == null) {
        break missingId;
      }

      id = R.id.listing_name;
      TextView listingName = rootView.findViewById(id);
      if (listingName == null) {
        break missingId;
      }

      id = R.id.listing_price;
      TextView listingPrice = rootView.findViewById(id);
      if (listingPrice == null) {
        break missingId;
      }

      // findViewById returns the first view with this id in rootView's tree, including rootView
      // itself when its own id matches.
      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.sfg_indicator;
      ImageView sfgIndicator = rootView.findViewById(id);
      if (sfgIndicator == null) {
        break missingId;
      }

      // The cast requires the passed top view to be a CardView; any other type throws
      // ClassCastException after all children were found.
      return new LayoutClassifiedPreviewItemBinding((CardView) rootView, listingChevron, listingImg,
          listingImgLayout, listingName, listingPrice, root, sfgIndicator);
    }
    // getResourceName turns the integer id back into its full name, such as a package prefix
    // followed by id/listing_img, and throws Resources.NotFoundException when the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
