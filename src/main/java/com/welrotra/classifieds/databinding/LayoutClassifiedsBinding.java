/*
 * Binds a listing card layout: a ConstraintLayout root with a discount label, a gradient view, a
 * photo, a price and distance text, a badge row, a share icon, a title and a row containing the
 * title and distance. inflate creates the card from its layout resource and passes it to bind.
 * bind finds the eight child views in a fixed order and builds the binding only when all exist.
 * The first missing one is reported in a NullPointerException.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;
import com.welrotra.core.view.ScaledPhotoImageView;

public final class LayoutClassifiedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discount;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View gradient;

  /**
   * Custom image view class from the core view package; bind's assignment casts the found view to
   * it and fails on any other class.
   */
  @NonNull
  public final ScaledPhotoImageView photo;

  @NonNull
  public final TextView priceDistance;

  /**
   * A LinearLayout, so the badge is a container of views rather than a single image.
   */
  @NonNull
  public final LinearLayout sfgBadge;

  @NonNull
  public final AppCompatImageView shareItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleDistanceLayout;

  private LayoutClassifiedsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView discount,
      @NonNull View gradient, @NonNull ScaledPhotoImageView photo, @NonNull TextView priceDistance,
      @NonNull LinearLayout sfgBadge, @NonNull AppCompatImageView shareItem,
      @NonNull TextView title, @NonNull LinearLayout titleDistanceLayout) {
    this.rootView = rootView;
    this.discount = discount;
    this.gradient = gradient;
    this.photo = photo;
    this.priceDistance = priceDistance;
    this.sfgBadge = sfgBadge;
    this.shareItem = shareItem;
    this.title = title;
    this.titleDistanceLayout = titleDistanceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached card with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false supplies layout params for the card while adding stays under the caller's
    // control.
    View root = inflater.inflate(R.layout.layout_classifieds, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the written order, so if photo and title are both missing, id holds
    // R.id.photo at the break and photo is the one named.
    missingId: {
      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.photo;
      ScaledPhotoImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.price_distance;
      TextView priceDistance = rootView.findViewById(id);
      if (priceDistance == null) {
        break missingId;
      }

      id = R.id.sfg_badge;
      LinearLayout sfgBadge = rootView.findViewById(id);
      if (sfgBadge == null) {
        break missingId;
      }

      id = R.id.share_item;
      AppCompatImageView shareItem = rootView.findViewById(id);
      if (shareItem == null) {
        break missingId;
      }

      // findViewById returns the first view with this id in rootView's tree, which matters if an
      // inner layout reuses the same id.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_distance_layout;
      LinearLayout titleDistanceLayout = rootView.findViewById(id);
      if (titleDistanceLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the passed root is not a ConstraintLayout, even after all
      // eight lookups passed.
      return new LayoutClassifiedsBinding((ConstraintLayout) rootView, discount, gradient, photo,
          priceDistance, sfgBadge, shareItem, title, titleDistanceLayout);
    }
    // getResourceName maps the id back to its full name and throws Resources.NotFoundException if
    // the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
