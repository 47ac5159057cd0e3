/*
 * Wraps the image layout, whose root is an Image, and exposes that same object as both the root
 * and the image field. inflate builds the view, attaches it to parent only on request, and passes
 * it to bind.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.image.Image;

public final class ImageBinding implements ViewBinding {
  @NonNull
  private final Image rootView;

  @NonNull
  public final Image image;

  private ImageBinding(@NonNull Image rootView, @NonNull Image image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public Image getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made; the root is the image, so both constructor arguments are the same
    // instance, and a non-Image root fails the cast.
    Image image = (Image) rootView;
    return new ImageBinding((Image) rootView, image);
  }
}
