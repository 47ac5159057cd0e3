/*
 * Binds a shimmer placeholder whose ShimmerFrameLayout root holds an action menu image, price,
 * status and title text views, and a cover frame. SellForGoodFinalizeDonationLayoutBinding calls
 * bind on its shimmer_root child, so that child must itself be a ShimmerFrameLayout containing
 * these five views. The inflate overloads serve standalone use. Lookups run in a fixed order, and
 * the first one that returns null decides which id the thrown NullPointerException names.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrotra.classifieds.R;

public final class SellForGoodFinalizeDonationShimmerLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ShimmerFrameLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatImageView classifiedItemActionMenu;

  @NonNull
  public final TextView classifiedItemPrice;

  @NonNull
  public final TextView classifiedItemStatus;

  @NonNull
  public final TextView classifiedItemTitle;

  @NonNull
  public final FrameLayout cover;

  private SellForGoodFinalizeDonationShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView classifiedItemActionMenu, @NonNull TextView classifiedItemPrice,
      @NonNull TextView classifiedItemStatus, @NonNull TextView classifiedItemTitle,
      @NonNull FrameLayout cover) {
    this.rootView = rootView;
    this.classifiedItemActionMenu = classifiedItemActionMenu;
    this.classifiedItemPrice = classifiedItemPrice;
    this.classifiedItemStatus = classifiedItemStatus;
    this.classifiedItemTitle = classifiedItemTitle;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodFinalizeDonationShimmerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodFinalizeDonationShimmerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; it is added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.sell_for_good_finalize_donation_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodFinalizeDonationShimmerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth under the shimmer frame.
      id = R.id.classifiedItemActionMenu;
      // The generic findViewById casts on assignment, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException instead of breaking out.
      AppCompatImageView classifiedItemActionMenu = rootView.findViewById(id);
      if (classifiedItemActionMenu == null) {
        break missingId;
      }

      id = R.id.classifiedItemPrice;
      TextView classifiedItemPrice = rootView.findViewById(id);
      if (classifiedItemPrice == null) {
        break missingId;
      }

      id = R.id.classifiedItemStatus;
      TextView classifiedItemStatus = rootView.findViewById(id);
      if (classifiedItemStatus == null) {
        break missingId;
      }

      id = R.id.classifiedItemTitle;
      TextView classifiedItemTitle = rootView.findViewById(id);
      if (classifiedItemTitle == null) {
        break missingId;
      }

      // If the menu, price, status and title are found but cover is not, id is left at R.id.cover
      // when the break runs, and the message names cover.
      id = R.id.cover;
      FrameLayout cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // When called from the finalize-donation binding, rootView is the shimmer_root view, so that
      // element must be a ShimmerFrameLayout or this cast throws.
      return new SellForGoodFinalizeDonationShimmerLayoutBinding((ShimmerFrameLayout) rootView,
          classifiedItemActionMenu, classifiedItemPrice, classifiedItemStatus, classifiedItemTitle,
          cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
