/*
 * Binds the real_estate_listing_see_more_item layout: a Card root holding an inner LinearLayout
 * container, a Button and a TextView. Both inflate overloads end in bind, which looks up each
 * child by id and creates the binding only once all three are found.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.card.Card;
import com.welrotra.feed.R;

public final class RealEstateListingSeeMoreItemBinding implements ViewBinding {
  @NonNull
  private final Card rootView;

  /**
   * Unlike containerLayout in the promo bindings, this container is a separate child looked up by
   * id, not the root itself.
   */
  @NonNull
  public final LinearLayout realEstateListingSeeMoreItemContainer;

  @NonNull
  public final Button seeMoreHomes;

  @NonNull
  public final TextView subject;

  private RealEstateListingSeeMoreItemBinding(@NonNull Card rootView,
      @NonNull LinearLayout realEstateListingSeeMoreItemContainer, @NonNull Button seeMoreHomes,
      @NonNull TextView subject) {
    this.rootView = rootView;
    this.realEstateListingSeeMoreItemContainer = realEstateListingSeeMoreItemContainer;
    this.seeMoreHomes = seeMoreHomes;
    this.subject = subject;
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateListingSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateListingSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the Card root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.real_estate_listing_see_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateListingSeeMoreItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      // The container is looked up first, so if it is missing the exception names it even when
      // seeMoreHomes or subject are missing too.
      id = R.id.real_estate_listing_see_more_item_container;
      LinearLayout realEstateListingSeeMoreItemContainer = rootView.findViewById(id);
      if (realEstateListingSeeMoreItemContainer == null) {
        break missingId;
      }

      id = R.id.see_more_homes;
      Button seeMoreHomes = rootView.findViewById(id);
      if (seeMoreHomes == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      // Because the cast to Card comes after the lookups, a root of another type throws
      // ClassCastException only when every child is present.
      return new RealEstateListingSeeMoreItemBinding((Card) rootView,
          realEstateListingSeeMoreItemContainer, seeMoreHomes, subject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
