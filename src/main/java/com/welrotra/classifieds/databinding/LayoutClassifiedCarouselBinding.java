/*
 * Binds layout_classified_carousel, a layout made of a single ImageView, exposing that view both
 * as the root and as photo.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class LayoutClassifiedCarouselBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Set to the very root view passed to bind, not a descendant of it.
   */
  @NonNull
  public final ImageView photo;

  private LayoutClassifiedCarouselBinding(@NonNull ImageView rootView, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_classified_carousel, parent, false);
    // Attachment is done by hand after inflation, so parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedCarouselBinding bind(@NonNull View rootView) {
    // An explicit check, since the casts below would not reject null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView photo = (ImageView) rootView;

    return new LayoutClassifiedCarouselBinding((ImageView) rootView, photo);
  }
}
