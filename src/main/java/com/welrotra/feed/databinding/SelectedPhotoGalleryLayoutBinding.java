/*
 * Binds the selected photo gallery layout, whose whole content is one RecyclerView. bind does no
 * child lookups: it checks the root for null, casts it, and stores the same view both as the root
 * and as recyclerView.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class SelectedPhotoGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private SelectedPhotoGalleryLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedPhotoGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedPhotoGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.selected_photo_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedPhotoGalleryLayoutBinding bind(@NonNull View rootView) {
    // The annotation does not block null at run time, so this guard throws a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails with a ClassCastException; recyclerView and getRoot return the
    // same instance.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new SelectedPhotoGalleryLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
