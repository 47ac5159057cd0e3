/*
 * Binds the real_estate_listing_rollup_item layout, whose root is a Card holding three TextViews
 * and an ImageView. Both inflate overloads end in bind, which looks up each child by id and builds
 * the binding only when all four are found.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.card.Card;
import com.welrotra.feed.R;

public final class RealEstateListingRollupItemBinding implements ViewBinding {
  /**
   * Typed as Card so that getRoot can return Card, narrowing the View that ViewBinding declares.
   */
  @NonNull
  private final Card rootView;

  @NonNull
  public final TextView listingAddress;

  @NonNull
  public final TextView listingOpenHouseBadge;

  @NonNull
  public final ImageView listingPhoto;

  @NonNull
  public final TextView listingPrice;

  private RealEstateListingRollupItemBinding(@NonNull Card rootView,
      @NonNull TextView listingAddress, @NonNull TextView listingOpenHouseBadge,
      @NonNull ImageView listingPhoto, @NonNull TextView listingPrice) {
    this.rootView = rootView;
    this.listingAddress = listingAddress;
    this.listingOpenHouseBadge = listingOpenHouseBadge;
    this.listingPhoto = listingPhoto;
    this.listingPrice = listingPrice;
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateListingRollupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateListingRollupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so that bind receives the Card root; a requested
    // attach then needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.real_estate_listing_rollup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateListingRollupItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      // The ids are snake_case, unlike the camelCase fields they fill, so the layout must define
      // R.id.listing_address for listingAddress to be found.
      id = R.id.listing_address;
      TextView listingAddress = rootView.findViewById(id);
      if (listingAddress == null) {
        break missingId;
      }

      id = R.id.listing_open_house_badge;
      TextView listingOpenHouseBadge = rootView.findViewById(id);
      if (listingOpenHouseBadge == null) {
        break missingId;
      }

      id = R.id.listing_photo;
      ImageView listingPhoto = rootView.findViewById(id);
      if (listingPhoto == null) {
        break missingId;
      }

      id = R.id.listing_price;
      TextView listingPrice = rootView.findViewById(id);
      if (listingPrice == null) {
        break missingId;
      }

      // The Card cast runs only after all four lookups pass, so a missing child is reported before
      // a wrong root type, which would throw ClassCastException.
      return new RealEstateListingRollupItemBinding((Card) rootView, listingAddress,
          listingOpenHouseBadge, listingPhoto, listingPrice);
    }
    // For a missing listing_price, the message ends in the full name that getResourceName returns,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
