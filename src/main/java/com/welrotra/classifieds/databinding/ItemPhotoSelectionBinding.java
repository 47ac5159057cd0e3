/*
 * Binds the item_photo_selection layout, whose SquareFrameLayout root holds a highlight view, a
 * photo image and a position text view. inflate hands the inflated root to bind, which requires
 * all three IDs and throws a NullPointerException naming the first absent one. getRoot returns the
 * SquareFrameLayout type, so callers need no cast.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;
import com.welrotra.contentCreation.shared.view.SquareFrameLayout;

public final class ItemPhotoSelectionBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  /**
   * Typed as plain View, so a view of any class under R.id.highlight satisfies bind.
   */
  @NonNull
  public final View highlight;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final TextView position;

  private ItemPhotoSelectionBinding(@NonNull SquareFrameLayout rootView, @NonNull View highlight,
      @NonNull AppCompatImageView photo, @NonNull TextView position) {
    this.rootView = rootView;
    this.highlight = highlight;
    this.photo = photo;
    this.position = position;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives the root. If attachToParent is true, addView is called
    // on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_photo_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSelectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // Lookups run highlight, photo, position and stop at the first miss.
    missingId: {
      id = R.id.highlight;
      View highlight = rootView.findViewById(id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SquareFrameLayout.
      return new ItemPhotoSelectionBinding((SquareFrameLayout) rootView, highlight, photo,
          position);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
