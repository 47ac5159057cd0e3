/*
 * Wraps a ScrollView-rooted layout and exposes its compose floating button, background FrameLayout
 * and post options LinearLayout. The inflate overloads create the tree and hand it to bind. bind
 * looks up the three views by id and fails on the first one that is absent, so a binding is only
 * built when all three exist.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;
import com.welrotra.view.button.NDFloatingButton;

public final class NdFloatingMultiOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NDFloatingButton floatingButtonCompose;

  @NonNull
  public final FrameLayout frameLayoutBackground;

  @NonNull
  public final LinearLayout linearLayoutPostOptions;

  private NdFloatingMultiOptionsBinding(@NonNull ScrollView rootView,
      @NonNull NDFloatingButton floatingButtonCompose,
      @NonNull FrameLayout frameLayoutBackground,
      @NonNull LinearLayout linearLayoutPostOptions) {
    this.rootView = rootView;
    this.floatingButtonCompose = floatingButtonCompose;
    this.frameLayoutBackground = frameLayoutBackground;
    this.linearLayoutPostOptions = linearLayoutPostOptions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NdFloatingMultiOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NdFloatingMultiOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params without adding the view. The
    // addView call below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nd_floating_multi_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NdFloatingMultiOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as compose button, background, then post options. id is left at the first
    // missing one, so with the background and options both absent, the message names
    // frameLayoutBackground.
    missingId: {
      id = R.id.floating_button_compose;
      NDFloatingButton floatingButtonCompose = rootView.findViewById(id);
      if (floatingButtonCompose == null) {
        break missingId;
      }

      id = R.id.frameLayoutBackground;
      FrameLayout frameLayoutBackground = rootView.findViewById(id);
      if (frameLayoutBackground == null) {
        break missingId;
      }

      id = R.id.linearLayoutPostOptions;
      LinearLayout linearLayoutPostOptions = rootView.findViewById(id);
      if (linearLayoutPostOptions == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a tree with any other root type throws
      // ClassCastException.
      return new NdFloatingMultiOptionsBinding((ScrollView) rootView, floatingButtonCompose,
          frameLayoutBackground, linearLayoutPostOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
