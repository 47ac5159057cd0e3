/*
 * Binds the detail_top_hat layout. inflate loads it and passes the root to bind, which finds the
 * bannerDescription TextView and the moreInfo ImageView by id and wraps them with the
 * ConstraintLayout root. A missing id stops bind with a NullPointerException naming that id, and a
 * root of another class fails the cast.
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

public final class DetailTopHatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final ImageView moreInfo;

  private DetailTopHatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerDescription, @NonNull ImageView moreInfo) {
    this.rootView = rootView;
    this.bannerDescription = bannerDescription;
    this.moreInfo = moreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTopHatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTopHatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams from it. Attaching happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_top_hat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTopHatBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // bannerDescription is looked up first, so if both views are absent, the reported id is
    // bannerDescription's.
    missingId: {
      id = R.id.bannerDescription;
      TextView bannerDescription = rootView.findViewById(id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      ImageView moreInfo = rootView.findViewById(id);
      if (moreInfo == null) {
        break missingId;
      }

      // The root cast comes after both lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new DetailTopHatBinding((ConstraintLayout) rootView, bannerDescription, moreInfo);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
