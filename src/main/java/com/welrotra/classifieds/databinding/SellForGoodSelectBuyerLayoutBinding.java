/*
 * Binds the select-buyer screen: a ConstraintLayout root with a ShimmerFrameLayout placeholder, an
 * Epoxy list of buyers and a description text. Unlike the finalize-donation layout, the shimmer
 * here is held as the frame itself with no nested binding. bind therefore makes only three direct
 * lookups, in that order, and throws a NullPointerException naming the first id not found.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrotra.classifieds.R;

public final class SellForGoodSelectBuyerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No binding is generated for the shimmer's children; only the frame itself is held.
   */
  @NonNull
  public final ShimmerFrameLayout buyerShimmer;

  @NonNull
  public final EpoxyRecyclerView buyersEpoxyRecycler;

  @NonNull
  public final TextView markBuyerDonationDesc;

  private SellForGoodSelectBuyerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout buyerShimmer,
      @NonNull EpoxyRecyclerView buyersEpoxyRecycler, @NonNull TextView markBuyerDonationDesc) {
    this.rootView = rootView;
    this.buyerShimmer = buyerShimmer;
    this.buyersEpoxyRecycler = buyersEpoxyRecycler;
    this.markBuyerDonationDesc = markBuyerDonationDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodSelectBuyerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodSelectBuyerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.sell_for_good_select_buyer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodSelectBuyerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.buyer_shimmer;
      // The generic findViewById casts on assignment, so a buyer_shimmer that is not a
      // ShimmerFrameLayout throws ClassCastException instead of breaking out.
      ShimmerFrameLayout buyerShimmer = rootView.findViewById(id);
      if (buyerShimmer == null) {
        break missingId;
      }

      id = R.id.buyers_epoxy_recycler;
      EpoxyRecyclerView buyersEpoxyRecycler = rootView.findViewById(id);
      if (buyersEpoxyRecycler == null) {
        break missingId;
      }

      id = R.id.mark_buyer_donation_desc;
      TextView markBuyerDonationDesc = rootView.findViewById(id);
      if (markBuyerDonationDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new SellForGoodSelectBuyerLayoutBinding((ConstraintLayout) rootView, buyerShimmer,
          buyersEpoxyRecycler, markBuyerDonationDesc);
    }
    // For example, if the shimmer and recycler resolve but the description does not, id is
    // R.id.mark_buyer_donation_desc and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
