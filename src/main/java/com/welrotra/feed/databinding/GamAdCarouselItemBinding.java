/*
 * Holds the three child views of gam_ad_carousel_item under a ConstraintLayout root: a Button from
 * the blocks library, an image and an offer text. Instances come only from bind, reached directly
 * or through either inflate overload. bind fills every field or throws, so no field of a returned
 * binding is null.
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

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class GamAdCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button carouselItemCta;

  @NonNull
  public final ImageView carouselItemImage;

  @NonNull
  public final TextView carouselItemOfferTv;

  private GamAdCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button carouselItemCta, @NonNull ImageView carouselItemImage,
      @NonNull TextView carouselItemOfferTv) {
    this.rootView = rootView;
    this.carouselItemCta = carouselItemCta;
    this.carouselItemImage = carouselItemImage;
    this.carouselItemOfferTv = carouselItemOfferTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamAdCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamAdCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and uses parent only for layout params. The addView step comes
    // afterwards and precedes bind, so a failed bind leaves the inflated view already inside
    // parent.
    View root = inflater.inflate(R.layout.gam_ad_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamAdCarouselItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.carousel_item_cta;
      Button carouselItemCta = rootView.findViewById(id);
      if (carouselItemCta == null) {
        break missingId;
      }

      id = R.id.carousel_item_image;
      ImageView carouselItemImage = rootView.findViewById(id);
      if (carouselItemImage == null) {
        break missingId;
      }

      id = R.id.carousel_item_offer_tv;
      TextView carouselItemOfferTv = rootView.findViewById(id);
      if (carouselItemOfferTv == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups. A missing child is therefore
      // reported before a wrong root type would be.
      return new GamAdCarouselItemBinding((ConstraintLayout) rootView, carouselItemCta,
          carouselItemImage, carouselItemOfferTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
