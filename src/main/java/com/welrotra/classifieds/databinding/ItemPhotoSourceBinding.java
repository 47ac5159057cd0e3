/*
 * Wraps the item_photo_source layout, a SquareFrameLayout root holding one AppCompatImageView,
 * sourceIcon. inflate passes the root to bind, which fails with a NullPointerException naming
 * sourceIcon if that view is absent.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;
import com.welrotra.contentCreation.shared.view.SquareFrameLayout;

/**
 * Once built, the binding keeps the same two view references.
 */
public final class ItemPhotoSourceBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final AppCompatImageView sourceIcon;

  private ItemPhotoSourceBinding(@NonNull SquareFrameLayout rootView,
      @NonNull AppCompatImageView sourceIcon) {
    this.rootView = rootView;
    this.sourceIcon = sourceIcon;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView below so the inflater still returns the root for bind.
    View root = inflater.inflate(R.layout.item_photo_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSourceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // Only one ID is checked, so every failure here reports sourceIcon.
    missingId: {
      id = R.id.sourceIcon;
      AppCompatImageView sourceIcon = rootView.findViewById(id);
      if (sourceIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is of another type.
      return new ItemPhotoSourceBinding((SquareFrameLayout) rootView, sourceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
