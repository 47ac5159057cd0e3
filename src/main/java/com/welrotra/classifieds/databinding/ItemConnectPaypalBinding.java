/*
 * Gives typed access to the item_connect_paypal layout: a Button, connectPaypal, and a text view,
 * connectPaypalInfo, inside a LinearLayout root. Button here is the com.welrotra.blocks.buttons
 * type, not android.widget.Button. bind finds both views, and a view with the right ID but another
 * class fails its assignment with ClassCastException.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

public final class ItemConnectPaypalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button connectPaypal;

  @NonNull
  public final TextView connectPaypalInfo;

  private ItemConnectPaypalBinding(@NonNull LinearLayout rootView,
      @NonNull Button connectPaypal, @NonNull TextView connectPaypalInfo) {
    this.rootView = rootView;
    this.connectPaypal = connectPaypal;
    this.connectPaypalInfo = connectPaypalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attach is false; addView below does the attaching
    // when asked.
    View root = inflater.inflate(R.layout.item_connect_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectPaypalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    missingId: {
      // connect_paypal is checked first, so it is named when both views are missing.
      id = R.id.connect_paypal;
      Button connectPaypal = rootView.findViewById(id);
      if (connectPaypal == null) {
        break missingId;
      }

      id = R.id.connect_paypal_info;
      TextView connectPaypalInfo = rootView.findViewById(id);
      if (connectPaypalInfo == null) {
        break missingId;
      }

      return new ItemConnectPaypalBinding((LinearLayout) rootView, connectPaypal,
          connectPaypalInfo);
    }
    // Turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
