/*
 * Binds item_mention_layout, whose root is a ConstraintLayout containing a divider, an avatar
 * ImageView and a name TextView. bind finds those three children by ID and also stores the root a
 * second time in the public root field, so root and getRoot() return the same object. inflate
 * always delegates to bind, so both paths apply the same checks.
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

public final class ItemMentionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * Same object as rootView; it is taken from the root directly rather than looked up by ID, so it
   * can never trigger the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textName;

  private ItemMentionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageAvatar, @NonNull ConstraintLayout root,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageAvatar = imageAvatar;
    this.root = root;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so the method returns the inflated root instead of parent; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_mention_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentionLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      // Kept as a plain View with no cast, so any view class carrying this ID satisfies bind.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ((ImageView) rootView.findViewById(id));
      if (imageAvatar == null) {
        break missingId;
      }

      // This cast runs between the avatar and name lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even if text_name is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text_name;
      TextView textName = ((TextView) rootView.findViewById(id));
      if (textName == null) {
        break missingId;
      }

      return new ItemMentionLayoutBinding((ConstraintLayout) rootView, divider, imageAvatar, root,
          textName);
    }
    // Only IDs assigned before a break reach here; with divider, image_avatar and text_name
    // checked in that order, the first absent one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
