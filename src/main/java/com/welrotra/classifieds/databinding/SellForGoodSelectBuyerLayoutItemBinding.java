/*
 * Wraps the buyer-row item layout: inflate builds the view tree and hands its root to bind, which
 * looks up the single Row by id and returns an object holding the root and that Row, or throws if
 * the Row is absent.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.rows.Row;
import com.welrotra.classifieds.R;

public final class SellForGoodSelectBuyerLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Row buyerRow;

  private SellForGoodSelectBuyerLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Row buyerRow) {
    this.rootView = rootView;
    this.buyerRow = buyerRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodSelectBuyerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodSelectBuyerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. attachToRoot stays false
    // because with true the call would return the parent rather than the new root, and bind would
    // then search the wrong view. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.sell_for_good_select_buyer_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodSelectBuyerLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buyer_row;
      Row buyerRow = rootView.findViewById(id);
      if (buyerRow == null) {
        break missingId;
      }

      return new SellForGoodSelectBuyerLayoutItemBinding((ConstraintLayout) rootView, buyerRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
