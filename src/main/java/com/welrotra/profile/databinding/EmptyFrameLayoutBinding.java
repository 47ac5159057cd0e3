/*
 * Inflates empty_frame_layout and binds its contentFrame plus the LinearLayout root. The root is
 * exposed twice: as getRoot and as drawerLayoutNavMenu. inflate builds the tree and calls bind,
 * which searches for contentFrame alone.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class EmptyFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout drawerLayoutNavMenu;

  private EmptyFrameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout drawerLayoutNavMenu) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayoutNavMenu = drawerLayoutNavMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. When attachToParent is true, the
    // root is added manually and parent must not be null.
    View root = inflater.inflate(R.layout.empty_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFrameLayoutBinding bind(@NonNull View rootView) {
    // contentFrame is the only child searched for, so a failure here can only name that ID.
    int id = R.id.contentFrame;
    FrameLayout contentFrame = rootView.findViewById(id);
    if (contentFrame == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root view also serves as drawerLayoutNavMenu.
    return new EmptyFrameLayoutBinding((LinearLayout) rootView, contentFrame,
        (LinearLayout) rootView);
  }
}
