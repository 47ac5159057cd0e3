/*
 * Wraps a layout whose ConstraintLayout root holds four TextViews. inflate builds the tree and
 * passes its root to bind, which resolves the four text views one after another and returns a
 * binding only if every one is found. Callers then read the public fields instead of searching the
 * tree again.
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

public final class SellForGoodTippingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tippingAmount;

  @NonNull
  public final TextView tippingInfo;

  @NonNull
  public final TextView tippingThankYouTv;

  @NonNull
  public final TextView tippingTitle;

  private SellForGoodTippingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tippingAmount, @NonNull TextView tippingInfo,
      @NonNull TextView tippingThankYouTv, @NonNull TextView tippingTitle) {
    this.rootView = rootView;
    this.tippingAmount = tippingAmount;
    this.tippingInfo = tippingInfo;
    this.tippingThankYouTv = tippingThankYouTv;
    this.tippingTitle = tippingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodTippingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodTippingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root. The optional addView below does
    // the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.sell_for_good_tipping_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodTippingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in a fixed order and stop at the first miss. With tipping_amount and
    // tipping_info present but tipping_thank_you_tv absent, control breaks out with id set to that
    // third id, tipping_title is never searched, and the exception names only the third view even
    // if the fourth is missing too.
    missingId: {
      id = R.id.tipping_amount;
      TextView tippingAmount = rootView.findViewById(id);
      if (tippingAmount == null) {
        break missingId;
      }

      id = R.id.tipping_info;
      TextView tippingInfo = rootView.findViewById(id);
      if (tippingInfo == null) {
        break missingId;
      }

      id = R.id.tipping_thank_you_tv;
      TextView tippingThankYouTv = rootView.findViewById(id);
      if (tippingThankYouTv == null) {
        break missingId;
      }

      id = R.id.tipping_title;
      TextView tippingTitle = rootView.findViewById(id);
      if (tippingTitle == null) {
        break missingId;
      }

      return new SellForGoodTippingLayoutBinding((ConstraintLayout) rootView, tippingAmount,
          tippingInfo, tippingThankYouTv, tippingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
