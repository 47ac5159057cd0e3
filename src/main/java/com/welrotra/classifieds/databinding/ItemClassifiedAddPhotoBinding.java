/*
 * Binds the item_classified_add_photo layout, whose FrameLayout root holds one AppCompatImageView,
 * classifiedPhoto. inflate creates the layout and bind checks for that single view, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class ItemClassifiedAddPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView classifiedPhoto;

  private ItemClassifiedAddPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView classifiedPhoto) {
    // rootView is private; callers reach it through getRoot.
    this.rootView = rootView;
    this.classifiedPhoto = classifiedPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifiedAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifiedAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the FrameLayout root, which bind
    // needs; attaching is done separately.
    View root = inflater.inflate(R.layout.item_classified_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifiedAddPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // With only one required view, any failure reports classifiedPhoto.
    missingId: {
      id = R.id.classifiedPhoto;
      AppCompatImageView classifiedPhoto = rootView.findViewById(id);
      if (classifiedPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemClassifiedAddPhotoBinding((FrameLayout) rootView, classifiedPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
