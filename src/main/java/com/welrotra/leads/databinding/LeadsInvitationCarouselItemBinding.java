/*
 * Binds the leads_invitation_carousel_item layout, whose ConstraintLayout root holds a
 * description, a header and an image, to typed fields. Both inflate overloads build the layout and
 * pass it to bind. bind finds each child by id in order, so the order of checks decides which id
 * the error names. It returns a complete binding or throws at the first view that is absent.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.leads.R;

/**
 * A view binding for leads_invitation_carousel_item.xml.
 */
@SuppressWarnings("ALL")
public final class LeadsInvitationCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carouselItemDescription;

  @NonNull
  public final TextView carouselItemHeader;

  @NonNull
  public final ImageView carouselItemImage;

  private LeadsInvitationCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carouselItemDescription, @NonNull TextView carouselItemHeader,
      @NonNull ImageView carouselItemImage) {
    this.rootView = rootView;
    this.carouselItemDescription = carouselItemDescription;
    this.carouselItemHeader = carouselItemHeader;
    this.carouselItemImage = carouselItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsInvitationCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsInvitationCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding to it happens separately
    // below and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.leads_invitation_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsInvitationCarouselItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores the id it is about to look up before calling findViewById, so breaking out
    // leaves the failing id in place. If carousel_item_header is missing, the description has
    // already been found and the message names carousel_item_header.
    missingId: {
      id = R.id.carousel_item_description;
      TextView carouselItemDescription = rootView.findViewById(id);
      if (carouselItemDescription == null) {
        break missingId;
      }

      id = R.id.carousel_item_header;
      TextView carouselItemHeader = rootView.findViewById(id);
      if (carouselItemHeader == null) {
        break missingId;
      }

      id = R.id.carousel_item_image;
      ImageView carouselItemImage = rootView.findViewById(id);
      if (carouselItemImage == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new LeadsInvitationCarouselItemBinding((ConstraintLayout) rootView,
          carouselItemDescription, carouselItemHeader, carouselItemImage);
    }
    // getResourceName converts the int id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
