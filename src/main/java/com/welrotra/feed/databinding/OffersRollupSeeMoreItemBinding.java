/*
 * Wraps an inflated offers_rollup_see_more_item layout whose Card root holds a ConstraintLayout, a
 * Button, an ImageView and a TextView, each exposed as a field. The root is also exposed as
 * offersRollupItemContainer. inflate builds the tree and passes it to bind, which checks the four
 * children in order and either builds the binding or throws, naming the first one absent.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.card.Card;
import com.welrotra.feed.R;

public final class OffersRollupSeeMoreItemBinding implements ViewBinding {
  @NonNull
  private final Card rootView;

  @NonNull
  public final ConstraintLayout offerRollupItem;

  /**
   * Holds the root Card itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final Card offersRollupItemContainer;

  @NonNull
  public final Button offersSeeMoreButton;

  @NonNull
  public final ImageView offersSeeMoreImage;

  @NonNull
  public final TextView offersSeeMoreText;

  private OffersRollupSeeMoreItemBinding(@NonNull Card rootView,
      @NonNull ConstraintLayout offerRollupItem, @NonNull Card offersRollupItemContainer,
      @NonNull Button offersSeeMoreButton, @NonNull ImageView offersSeeMoreImage,
      @NonNull TextView offersSeeMoreText) {
    this.rootView = rootView;
    this.offerRollupItem = offerRollupItem;
    this.offersRollupItemContainer = offersRollupItemContainer;
    this.offersSeeMoreButton = offersSeeMoreButton;
    this.offersSeeMoreImage = offersSeeMoreImage;
    this.offersSeeMoreText = offersSeeMoreText;
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersRollupSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersRollupSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. parent only sets layout params, and attachToParent true
    // adds the root to a parent that must not be null.
    View root = inflater.inflate(R.layout.offers_rollup_see_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersRollupSeeMoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.offerRollupItem;
      ConstraintLayout offerRollupItem = rootView.findViewById(id);
      if (offerRollupItem == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so it is never reported missing. A non-Card root
      // throws ClassCastException here, after offerRollupItem has been found but before the button
      // is checked.
      Card offersRollupItemContainer = (Card) rootView;

      id = R.id.offersSeeMoreButton;
      Button offersSeeMoreButton = rootView.findViewById(id);
      if (offersSeeMoreButton == null) {
        break missingId;
      }

      id = R.id.offersSeeMoreImage;
      ImageView offersSeeMoreImage = rootView.findViewById(id);
      if (offersSeeMoreImage == null) {
        break missingId;
      }

      id = R.id.offersSeeMoreText;
      TextView offersSeeMoreText = rootView.findViewById(id);
      if (offersSeeMoreText == null) {
        break missingId;
      }

      return new OffersRollupSeeMoreItemBinding((Card) rootView, offerRollupItem,
          offersRollupItemContainer, offersSeeMoreButton, offersSeeMoreImage, offersSeeMoreText);
    }
    // If offerRollupItem is found but offersSeeMoreButton is not, id is R.id.offersSeeMoreButton
    // here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
