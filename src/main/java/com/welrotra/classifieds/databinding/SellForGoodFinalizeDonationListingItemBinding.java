/*
 * Binds a list item whose LinearLayout root wraps one included listing section, exposed as a
 * ClassifiedUserlistingSectionItemBinding. inflate forwards to bind, which finds the listing child
 * and binds it. If that child is absent, bind throws a NullPointerException naming the id.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class SellForGoodFinalizeDonationListingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassifiedUserlistingSectionItemBinding listing;

  private SellForGoodFinalizeDonationListingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ClassifiedUserlistingSectionItemBinding listing) {
    this.rootView = rootView;
    this.listing = listing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodFinalizeDonationListingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodFinalizeDonationListingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added below, so a null parent is accepted as long as
    // attachToParent is false.
    View root = inflater.inflate(R.layout.sell_for_good_finalize_donation_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodFinalizeDonationListingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.listing;
      View listing = rootView.findViewById(id);
      if (listing == null) {
        break missingId;
      }
      // A view missing inside the included listing layout throws from this nested bind, not from
      // the break above.
      ClassifiedUserlistingSectionItemBinding binding_listing = ClassifiedUserlistingSectionItemBinding.bind(listing);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SellForGoodFinalizeDonationListingItemBinding((LinearLayout) rootView, binding_listing);
    }
    // With a single lookup, the id reported here can only be listing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
