/*
 * Binds the classified_gam_ad_item_layout: a CardView root holding a ConstraintLayout and two
 * ViewStubs, one for ad content and one for a shimmer placeholder. The stubs are only found here,
 * not inflated. inflate either builds the tree and passes it to bind, or bind takes an existing
 * one. bind then looks up each id and throws on the first one missing.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class ClassifiedGamAdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the stub as found at bind time. A ViewStub removes itself from the hierarchy once
   * inflated, so after that this reference no longer points into the tree; the same holds for
   * classifiedShimmerContainer.
   */
  @NonNull
  public final ViewStub classifiedAdContainer;

  @NonNull
  public final ViewStub classifiedShimmerContainer;

  @NonNull
  public final ConstraintLayout outermostCard;

  private ClassifiedGamAdItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ViewStub classifiedAdContainer, @NonNull ViewStub classifiedShimmerContainer,
      @NonNull ConstraintLayout outermostCard) {
    this.rootView = rootView;
    this.classifiedAdContainer = classifiedAdContainer;
    this.classifiedShimmerContainer = classifiedShimmerContainer;
    this.outermostCard = outermostCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedGamAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedGamAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done separately below, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.classified_gam_ad_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedGamAdItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order classifiedAdContainer, classifiedShimmerContainer, outermostCard,
    // and the exception names the first that is absent.
    missingId: {
      id = R.id.classifiedAdContainer;
      ViewStub classifiedAdContainer = rootView.findViewById(id);
      if (classifiedAdContainer == null) {
        break missingId;
      }

      id = R.id.classifiedShimmerContainer;
      ViewStub classifiedShimmerContainer = rootView.findViewById(id);
      if (classifiedShimmerContainer == null) {
        break missingId;
      }

      id = R.id.outermostCard;
      ConstraintLayout outermostCard = rootView.findViewById(id);
      if (outermostCard == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a CardView.
      return new ClassifiedGamAdItemLayoutBinding((CardView) rootView, classifiedAdContainer,
          classifiedShimmerContainer, outermostCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
