/*
 * Holds typed references to the views of the sell_for_good_connect_to_paypal_new layout: a
 * ConstraintLayout root with an icon image and a title text. Both inflate overloads end in bind,
 * and bind can also be given a root that is already inflated. bind looks up each child by id and
 * throws a NullPointerException naming the first id it cannot find, so a returned instance has
 * every field set.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class SellForGoodConnectToPaypalNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paypalIcon;

  @NonNull
  public final TextView sellForGoodTitle;

  /**
   * Private, so instances come only from bind, after both child views have been found.
   */
  private SellForGoodConnectToPaypalNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paypalIcon, @NonNull TextView sellForGoodTitle) {
    this.rootView = rootView;
    this.paypalIcon = paypalIcon;
    this.sellForGoodTitle = sellForGoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodConnectToPaypalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodConnectToPaypalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent build layout params for the root's layout
    // attributes. Attaching then happens in the next step. Setting attachToParent to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.sell_for_good_connect_to_paypal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodConnectToPaypalNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.paypal_icon;
      ImageView paypalIcon = rootView.findViewById(id);
      if (paypalIcon == null) {
        break missingId;
      }

      id = R.id.sell_for_good_title;
      TextView sellForGoodTitle = rootView.findViewById(id);
      if (sellForGoodTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-id message.
      return new SellForGoodConnectToPaypalNewBinding((ConstraintLayout) rootView, paypalIcon,
          sellForGoodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
