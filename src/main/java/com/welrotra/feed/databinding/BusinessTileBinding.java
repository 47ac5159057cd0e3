/*
 * Holds one business tile view tree, rooted in a ConstraintLayout, with direct references to its
 * card, name text and row. Both inflate overloads build the tree from the layout resource and pass
 * the root to bind, which is the only caller of the private constructor; bind also accepts a root
 * inflated elsewhere. bind looks up the children in a fixed order and throws on the first missing
 * one, so a returned binding never holds a null view.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.card.Card;
import com.welrotra.blocks.rows.Row;
import com.welrotra.feed.R;

public final class BusinessTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Card businessCard;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final Row businessRow;

  private BusinessTileBinding(@NonNull ConstraintLayout rootView, @NonNull Card businessCard,
      @NonNull TextView businessName, @NonNull Row businessRow) {
    this.rootView = rootView;
    this.businessCard = businessCard;
    this.businessName = businessName;
    this.businessRow = businessRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so it only supplies layout params; addView then
   * does the attaching, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static BusinessTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with businessCard present but businessName absent, id holds the businessName id at
    // the break, so that name goes into the message and businessRow is never searched.
    missingId: {
      id = R.id.businessCard;
      Card businessCard = rootView.findViewById(id);
      if (businessCard == null) {
        break missingId;
      }

      id = R.id.businessName;
      TextView businessName = rootView.findViewById(id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.businessRow;
      Row businessRow = rootView.findViewById(id);
      if (businessRow == null) {
        break missingId;
      }

      return new BusinessTileBinding((ConstraintLayout) rootView, businessCard, businessName,
          businessRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
