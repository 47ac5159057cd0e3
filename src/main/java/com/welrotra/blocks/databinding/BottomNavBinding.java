/*
 * Wraps an inflated bottom_nav layout whose root is a CoreNavigation, exposing that one view as
 * both root and bottomNav. The one-argument inflate delegates with no parent and no attachment;
 * bind performs no ID lookup, only a null check and a cast.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.navigation.CoreNavigation;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  private final CoreNavigation rootView;

  @NonNull
  public final CoreNavigation bottomNav;

  private BottomNavBinding(@NonNull CoreNavigation rootView, @NonNull CoreNavigation bottomNav) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
  }

  @Override
  @NonNull
  public CoreNavigation getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a CoreNavigation, so bind only accepts
    // the root of this layout or another view of that type.
    CoreNavigation bottomNav = (CoreNavigation) rootView;
    return new BottomNavBinding((CoreNavigation) rootView, bottomNav);
  }
}
