/*
 * Inflates or wraps the post_photo_layout layout, whose root is a NetworkImageView, and exposes
 * only that root; bind checks for null and casts, with no child lookups.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.view.NetworkImageView;
import com.welrotra.feed.R;

public final class PostPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final NetworkImageView rootView;

  private PostPhotoLayoutBinding(@NonNull NetworkImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NetworkImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.post_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPhotoLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NetworkImageView throws ClassCastException here.
    return new PostPhotoLayoutBinding((NetworkImageView) rootView);
  }
}
