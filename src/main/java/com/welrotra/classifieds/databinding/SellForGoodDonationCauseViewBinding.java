/*
 * Gives typed access to the sell_for_good_donation_cause_view layout: charity name and details
 * texts, the charity icon, and the FrameLayout around that icon, under a LinearLayoutCompat root.
 * Inflation goes through the two inflate overloads and always finishes in bind, which accepts any
 * root view holding the expected ids. bind resolves the four children in a fixed order and throws
 * a NullPointerException for the first missing one, naming its resource. Every public field of a
 * returned binding is therefore non-null.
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

public final class SellForGoodDonationCauseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView charityDetails;

  @NonNull
  public final ImageView charityIcon;

  /**
   * Container of charityIcon, found by its own id charity_icon_view, so it can be handled
   * separately from the image itself.
   */
  @NonNull
  public final FrameLayout charityIconView;

  @NonNull
  public final TextView charityName;

  private SellForGoodDonationCauseViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView charityDetails, @NonNull ImageView charityIcon,
      @NonNull FrameLayout charityIconView, @NonNull TextView charityName) {
    this.rootView = rootView;
    this.charityDetails = charityDetails;
    this.charityIcon = charityIcon;
    this.charityIconView = charityIconView;
    this.charityName = charityName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodDonationCauseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodDonationCauseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. A true
    // attachToParent needs a non-null parent for the addView call that follows.
    View root = inflater.inflate(R.layout.sell_for_good_donation_cause_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodDonationCauseViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in this order: details, icon, icon view, name. If both charity_icon_view and
    // charity_name are missing, the error names only charity_icon_view, because the first break
    // ends the search.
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

      // The root cast comes after all lookups. A root of another type therefore throws
      // ClassCastException only once every child has been found.
      return new SellForGoodDonationCauseViewBinding((LinearLayoutCompat) rootView, charityDetails,
          charityIcon, charityIconView, charityName);
    }
    // The id left over from the failed lookup is turned into its package-qualified resource name,
    // such as one ending in id/charity_name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
