/*
 * Wraps a placeholder buyer-item layout whose ConstraintLayout root holds a plain View and a
 * TextView. Both inflate overloads end in bind, which finds the two children by id in order and
 * builds the binding only when both exist. The root must be a ConstraintLayout or the cast in bind
 * throws ClassCastException.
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

import com.welrotra.classifieds.R;

public final class SellForGoodSelectBuyerLayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buyerImage;

  @NonNull
  public final TextView buyerName;

  private SellForGoodSelectBuyerLayoutShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buyerImage, @NonNull TextView buyerName) {
    this.rootView = rootView;
    this.buyerImage = buyerImage;
    this.buyerName = buyerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodSelectBuyerLayoutShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodSelectBuyerLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sell_for_good_select_buyer_layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodSelectBuyerLayoutShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Inside this block id holds the id of the lookup in progress, so on a break the exception
    // names the first child that was not found. If buyer_image is present but buyer_name is not,
    // id is R.id.buyer_name when control jumps out, and the message reads Missing required view
    // with ID: followed by that resource's full name.
    missingId: {
      id = R.id.buyer_image;
      View buyerImage = rootView.findViewById(id);
      if (buyerImage == null) {
        break missingId;
      }

      id = R.id.buyer_name;
      TextView buyerName = rootView.findViewById(id);
      if (buyerName == null) {
        break missingId;
      }

      return new SellForGoodSelectBuyerLayoutShimmerBinding((ConstraintLayout) rootView, buyerImage,
          buyerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
