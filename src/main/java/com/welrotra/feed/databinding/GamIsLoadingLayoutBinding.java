/*
 * Binds gam_is_loading_layout, a FrameLayout root with five children held only as plain View
 * references. Callers therefore get no widget-specific API from them, and bind accepts any view
 * class under these ids. bind checks author, body, card, cta and photo in that order and throws a
 * NullPointerException naming the first absent one. Otherwise the returned binding has all five
 * set. Both inflate overloads end in bind.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class GamIsLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View author;

  @NonNull
  public final View body;

  @NonNull
  public final View card;

  @NonNull
  public final View cta;

  @NonNull
  public final View photo;

  private GamIsLoadingLayoutBinding(@NonNull FrameLayout rootView, @NonNull View author,
      @NonNull View body, @NonNull View card, @NonNull View cta, @NonNull View photo) {
    this.rootView = rootView;
    this.author = author;
    this.body = body;
    this.card = card;
    this.cta = cta;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamIsLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamIsLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params while inflating. With attachToParent true it must be
    // non-null, since addView is called on it before bind runs.
    View root = inflater.inflate(R.layout.gam_is_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamIsLoadingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.author;
      View author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.body;
      View body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.card;
      View card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cta;
      View cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.photo;
      View photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check, after all five lookups. A root of another type
      // throws ClassCastException here rather than a NullPointerException.
      return new GamIsLoadingLayoutBinding((FrameLayout) rootView, author, body, card, cta, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
