/*
 * Binds the sell_for_good_finalize_donation_info_item layout: a bullet text and an info text under
 * a ConstraintLayout root. Both inflate overloads delegate to bind, which resolves
 * donation_info_bullet and then donation_info_txt, and throws a NullPointerException naming the
 * first missing id.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class SellForGoodFinalizeDonationInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView donationInfoBullet;

  /**
   * Declared as AppCompatTextView, which is narrower than the plain TextView used for the bullet.
   * A view with this id that is not an AppCompatTextView makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView donationInfoTxt;

  private SellForGoodFinalizeDonationInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView donationInfoBullet, @NonNull AppCompatTextView donationInfoTxt) {
    this.rootView = rootView;
    this.donationInfoBullet = donationInfoBullet;
    this.donationInfoTxt = donationInfoTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodFinalizeDonationInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodFinalizeDonationInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params without attaching. The addView step attaches
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.sell_for_good_finalize_donation_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodFinalizeDonationInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A missing bullet stops the search before the info text is checked, so the message names
    // donation_info_bullet alone.
    missingId: {
      id = R.id.donation_info_bullet;
      TextView donationInfoBullet = rootView.findViewById(id);
      if (donationInfoBullet == null) {
        break missingId;
      }

      id = R.id.donation_info_txt;
      AppCompatTextView donationInfoTxt = rootView.findViewById(id);
      if (donationInfoTxt == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups. A root of another type throws
      // ClassCastException rather than the missing-id error.
      return new SellForGoodFinalizeDonationInfoItemBinding((ConstraintLayout) rootView,
          donationInfoBullet, donationInfoTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
