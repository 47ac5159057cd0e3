/*
 * Binds the sell_for_good_donation_detail layout: the same charity name, details, icon and icon
 * container as the cause view, plus a seller text and an included donation label. The label is not
 * a plain view. Its root is found by the id donation_label and handed to
 * SellForGoodDonationLabelBinding.bind, so this binding exposes a nested binding object. Inflate
 * overloads delegate to bind. bind checks children in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class SellForGoodDonationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView charityDetails;

  @NonNull
  public final ImageView charityIcon;

  @NonNull
  public final FrameLayout charityIconView;

  @NonNull
  public final TextView charityName;

  /**
   * Nested binding for the included label; its own fields reach the icon and title inside it.
   */
  @NonNull
  public final SellForGoodDonationLabelBinding donationLabel;

  @NonNull
  public final TextView seller;

  private SellForGoodDonationDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView charityDetails, @NonNull ImageView charityIcon,
      @NonNull FrameLayout charityIconView, @NonNull TextView charityName,
      @NonNull SellForGoodDonationLabelBinding donationLabel, @NonNull TextView seller) {
    this.rootView = rootView;
    this.charityDetails = charityDetails;
    this.charityIcon = charityIcon;
    this.charityIconView = charityIconView;
    this.charityName = charityName;
    this.donationLabel = donationLabel;
    this.seller = seller;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodDonationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodDonationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params and attached separately only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sell_for_good_donation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodDonationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.charity_details;
      TextView charityDetails = rootView.findViewById(id);
      if (charityDetails == null) {
        break missingId;
      }

      id = R.id.charity_icon;
      ImageView charityIcon = rootView.findViewById(id);
      if (charityIcon == null) {
        break missingId;
      }

      id = R.id.charity_icon_view;
      FrameLayout charityIconView = rootView.findViewById(id);
      if (charityIconView == null) {
        break missingId;
      }

      id = R.id.charity_name;
      TextView charityName = rootView.findViewById(id);
      if (charityName == null) {
        break missingId;
      }

      id = R.id.donation_label;
      // Fetched as a plain View because only its presence is checked here. Its type and children
      // are checked by the nested bind.
      View donationLabel = rootView.findViewById(id);
      if (donationLabel == null) {
        break missingId;
      }
      // The nested bind requires this view to be a ConstraintLayout containing donation_info and
      // sell_for_good_title. A child missing inside it throws from that bind with the inner id,
      // such as donation_info, not with donation_label.
      SellForGoodDonationLabelBinding binding_donationLabel = SellForGoodDonationLabelBinding.bind(donationLabel);

      // seller is looked up after the label binding is built. If seller is missing, that label
      // binding is discarded and the error names seller.
      id = R.id.seller;
      TextView seller = rootView.findViewById(id);
      if (seller == null) {
        break missingId;
      }

      return new SellForGoodDonationDetailBinding((LinearLayoutCompat) rootView, charityDetails,
          charityIcon, charityIconView, charityName, binding_donationLabel, seller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
