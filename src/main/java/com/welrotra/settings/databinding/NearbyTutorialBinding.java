/*
 * Wraps the nearby_tutorial layout and exposes only its LinearLayout root, with no child views
 * bound. Both inflate overloads end in bind, which rejects null through requireNonNull and then
 * casts.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.settings.R;

import java.util.Objects;

public final class NearbyTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NearbyTutorialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below so that the inflated root, rather than the parent, is returned.
    View root = inflater.inflate(R.layout.nearby_tutorial, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyTutorialBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException when the given view is not a LinearLayout.
    return new NearbyTutorialBinding((LinearLayout) rootView);
  }
}
