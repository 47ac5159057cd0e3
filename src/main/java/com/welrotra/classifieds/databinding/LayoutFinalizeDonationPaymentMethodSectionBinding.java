/*
 * Holds typed references into the layout_finalize_donation_payment_method_section tree: a
 * LinearLayout root, a nested ItemConnectPaypalBinding for an included child, a project Button, an
 * inner LinearLayout and a SwitchCompat. Either inflate overload builds the tree and passes it to
 * bind. bind resolves the children in order and returns a holder only when all of them are
 * present; otherwise it throws with the first missing id.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

public final class LayoutFinalizeDonationPaymentMethodSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included child rather than the view itself; its own fields reach the views
   * inside that inclusion.
   */
  @NonNull
  public final ItemConnectPaypalBinding connectPaypalView;

  @NonNull
  public final Button donateNowBtn;

  @NonNull
  public final LinearLayout paymentMethodView;

  @NonNull
  public final SwitchCompat shareUserDetailsSwitch;

  private LayoutFinalizeDonationPaymentMethodSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemConnectPaypalBinding connectPaypalView, @NonNull Button donateNowBtn,
      @NonNull LinearLayout paymentMethodView, @NonNull SwitchCompat shareUserDetailsSwitch) {
    this.rootView = rootView;
    this.connectPaypalView = connectPaypalView;
    this.donateNowBtn = donateNowBtn;
    this.paymentMethodView = paymentMethodView;
    this.shareUserDetailsSwitch = shareUserDetailsSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinalizeDonationPaymentMethodSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinalizeDonationPaymentMethodSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens afterwards and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_finalize_donation_payment_method_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinalizeDonationPaymentMethodSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.connect_paypal_view;
      View connectPaypalView = rootView.findViewById(id);
      if (connectPaypalView == null) {
        break missingId;
      }
      // The included view is bound before the remaining lookups. If a view inside it is missing,
      // ItemConnectPaypalBinding.bind throws with that inner id, and the lookups below never run.
      ItemConnectPaypalBinding binding_connectPaypalView = ItemConnectPaypalBinding.bind(connectPaypalView);

      id = R.id.donate_now_btn;
      Button donateNowBtn = rootView.findViewById(id);
      if (donateNowBtn == null) {
        break missingId;
      }

      id = R.id.payment_method_view;
      LinearLayout paymentMethodView = rootView.findViewById(id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.share_user_details_switch;
      SwitchCompat shareUserDetailsSwitch = rootView.findViewById(id);
      if (shareUserDetailsSwitch == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new LayoutFinalizeDonationPaymentMethodSectionBinding((LinearLayout) rootView,
          binding_connectPaypalView, donateNowBtn, paymentMethodView, shareUserDetailsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
