/*
 * Binds the gam_ad_carousel_last_item layout, a ConstraintLayout root holding one image and two
 * text views. bind looks up each child by id, stops at the first absent one and throws a
 * NullPointerException naming it. Otherwise it returns an instance whose root and three public
 * fields are all set. Both inflate overloads funnel into bind after inflation.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class GamAdCarouselLastItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as ConstraintLayout so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carouselLastItemImage;

  @NonNull
  public final TextView carouselLastUrlTv;

  @NonNull
  public final TextView carouselLastViewMoreTv;

  private GamAdCarouselLastItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carouselLastItemImage, @NonNull TextView carouselLastUrlTv,
      @NonNull TextView carouselLastViewMoreTv) {
    this.rootView = rootView;
    this.carouselLastItemImage = carouselLastItemImage;
    this.carouselLastUrlTv = carouselLastUrlTv;
    this.carouselLastViewMoreTv = carouselLastViewMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamAdCarouselLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The three-argument form calls addView
    // on the parent, so it cannot be asked to attach without one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamAdCarouselLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gam_ad_carousel_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamAdCarouselLastItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.carousel_last_item_image;
      ImageView carouselLastItemImage = rootView.findViewById(id);
      if (carouselLastItemImage == null) {
        break missingId;
      }

      id = R.id.carousel_last_url_tv;
      TextView carouselLastUrlTv = rootView.findViewById(id);
      if (carouselLastUrlTv == null) {
        break missingId;
      }

      id = R.id.carousel_last_view_more_tv;
      TextView carouselLastViewMoreTv = rootView.findViewById(id);
      if (carouselLastViewMoreTv == null) {
        break missingId;
      }

      return new GamAdCarouselLastItemBinding((ConstraintLayout) rootView, carouselLastItemImage,
          carouselLastUrlTv, carouselLastViewMoreTv);
    }
    // For example, if only carousel_last_url_tv is absent, the first lookup passes, the second
    // breaks out with id set to carousel_last_url_tv, and the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
