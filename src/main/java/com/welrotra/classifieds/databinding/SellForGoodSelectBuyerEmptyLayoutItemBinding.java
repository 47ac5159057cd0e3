/*
 * Binds an item with a ConstraintLayout root and one Row view from the com.welrotra.blocks.rows
 * package. bind looks up buyer_row and throws a NullPointerException naming it when it is absent.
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

public final class SellForGoodSelectBuyerEmptyLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Row buyerRow;

  private SellForGoodSelectBuyerEmptyLayoutItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SellForGoodSelectBuyerEmptyLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodSelectBuyerEmptyLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.sell_for_good_select_buyer_empty_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodSelectBuyerEmptyLayoutItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.buyer_row;
      // The generic findViewById casts to Row on assignment, so a buyer_row of another view type
      // throws ClassCastException instead of breaking out.
      Row buyerRow = rootView.findViewById(id);
      if (buyerRow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SellForGoodSelectBuyerEmptyLayoutItemBinding((ConstraintLayout) rootView, buyerRow);
    }
    // With one lookup, the id named here is always buyer_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
