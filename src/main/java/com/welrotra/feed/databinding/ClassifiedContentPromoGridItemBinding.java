/*
 * Holds one grid cell of the classified promo, rooted in a FrameLayout, with references to its
 * photo, price text, additional item count text and inner frame. Either inflate overload builds
 * the cell from its layout resource and passes the root to bind, which finds each child by id
 * under it and throws on the first missing one. containerLayout is the root itself, so it and
 * getRoot are the same view, while subContainerLayout is a separate FrameLayout found by id.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.view.ScaledPhotoImageView;
import com.welrotra.feed.R;

public final class ClassifiedContentPromoGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView additionalItemCount;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ScaledPhotoImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final FrameLayout subContainerLayout;

  private ClassifiedContentPromoGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView additionalItemCount, @NonNull FrameLayout containerLayout,
      @NonNull ScaledPhotoImageView photo, @NonNull TextView price,
      @NonNull FrameLayout subContainerLayout) {
    this.rootView = rootView;
    this.additionalItemCount = additionalItemCount;
    this.containerLayout = containerLayout;
    this.photo = photo;
    this.price = price;
    this.subContainerLayout = subContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedContentPromoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedContentPromoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the cell the parent's layout params without
    // adding it; the cell is added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.classified_content_promo_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedContentPromoGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.additionalItemCount;
      TextView additionalItemCount = rootView.findViewById(id);
      if (additionalItemCount == null) {
        break missingId;
      }

      // This cast runs after the additionalItemCount lookup, so for a root lacking that child the
      // missing-view error comes first; otherwise a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.photo;
      ScaledPhotoImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sub_container_layout;
      FrameLayout subContainerLayout = rootView.findViewById(id);
      if (subContainerLayout == null) {
        break missingId;
      }

      return new ClassifiedContentPromoGridItemBinding((FrameLayout) rootView, additionalItemCount,
          containerLayout, photo, price, subContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
