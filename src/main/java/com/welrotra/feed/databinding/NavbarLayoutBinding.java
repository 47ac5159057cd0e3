/*
 * Holds a typed reference to the single navigation Button of a FrameLayout-rooted layout, built
 * either by inflating that layout or by binding an existing view tree.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class NavbarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button navButton;

  private NavbarLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button navButton) {
    this.rootView = rootView;
    this.navButton = navButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it only supplies layout params, and the view is
    // added by hand afterwards. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early when the button is absent, and the exception message then
    // names the resource of the id that failed. A root that is not a FrameLayout fails the cast
    // instead.
    missingId: {
      id = R.id.nav_button;
      Button navButton = rootView.findViewById(id);
      if (navButton == null) {
        break missingId;
      }

      return new NavbarLayoutBinding((FrameLayout) rootView, navButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
