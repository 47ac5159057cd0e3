/*
 * Inflates the family_mug_views layout, rooted at a LinearLayout, and binds its single required
 * CircularImageView. Both inflate overloads pass the detached root to bind. bind either returns a
 * complete binding or throws a NullPointerException naming the missing id.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;
import com.welrotra.view.CircularImageView;

public final class FamilyMugViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView imageViewFamilyMug;

  private FamilyMugViewsBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView imageViewFamilyMug) {
    this.rootView = rootView;
    this.imageViewFamilyMug = imageViewFamilyMug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMugViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMugViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is what bind receives;
    // attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.family_mug_views, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMugViewsBinding bind(@NonNull View rootView) {
    // With one view to find, the lookup throws directly instead of using a labeled block.
    int id = R.id.imageViewFamilyMug;
    CircularImageView imageViewFamilyMug = rootView.findViewById(id);
    if (imageViewFamilyMug == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast requires the layout's root element to be a LinearLayout.
    return new FamilyMugViewsBinding((LinearLayout) rootView, imageViewFamilyMug);
  }
}
