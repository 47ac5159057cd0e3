/*
 * Wraps a layout whose root is a single ImageView and exposes that view as photoInComment. The
 * inflate overloads build the layout and pass its root to bind, which only checks for null and
 * casts. There are no child lookups and no missing-id failure, and getRoot and photoInComment
 * return the same object.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class CommentPhotoContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView photoInComment;

  private CommentPhotoContentLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView photoInComment) {
    this.rootView = rootView;
    this.photoInComment = photoInComment;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPhotoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPhotoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_photo_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPhotoContentLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so without this check a null root would yield a
    // binding whose fields are null; instead it fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView photoInComment = (ImageView) rootView;

    return new CommentPhotoContentLayoutBinding((ImageView) rootView, photoInComment);
  }
}
