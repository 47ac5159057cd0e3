/*
 * Wraps the toast layout: a FrameLayout root holding a Barrier, a leading image, an action Button,
 * a close image, and message and subtitle texts. inflate builds the layout and passes its root to
 * bind. bind looks up the six child views in a fixed order and stops at the first one absent,
 * reporting its resource name in a NullPointerException.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.buttons.Button;

public final class ToastBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only accessor and returns it typed as FrameLayout.
   */
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView drawableLeft;

  @NonNull
  public final Button toastAction;

  @NonNull
  public final ImageView toastCloseButton;

  @NonNull
  public final TextView toastMessage;

  @NonNull
  public final TextView toastSubtitle;

  private ToastBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView drawableLeft, @NonNull Button toastAction,
      @NonNull ImageView toastCloseButton, @NonNull TextView toastMessage,
      @NonNull TextView toastSubtitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.drawableLeft = drawableLeft;
    this.toastAction = toastAction;
    this.toastCloseButton = toastCloseButton;
    this.toastMessage = toastMessage;
    this.toastSubtitle = toastSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. The root is added
    // to it separately when attachToParent is true, so a binding over the inflated view is still
    // returned.
    View root = inflater.inflate(R.layout.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so on a break it holds the id that failed. For example, if
      // drawable_left is missing, the barrier check has passed and id equals R.id.drawable_left.
      // The views after it are never looked up.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.drawable_left;
      ImageView drawableLeft = rootView.findViewById(id);
      if (drawableLeft == null) {
        break missingId;
      }

      id = R.id.toast_action;
      Button toastAction = rootView.findViewById(id);
      if (toastAction == null) {
        break missingId;
      }

      id = R.id.toast_close_button;
      ImageView toastCloseButton = rootView.findViewById(id);
      if (toastCloseButton == null) {
        break missingId;
      }

      id = R.id.toast_message;
      TextView toastMessage = rootView.findViewById(id);
      if (toastMessage == null) {
        break missingId;
      }

      id = R.id.toast_subtitle;
      TextView toastSubtitle = rootView.findViewById(id);
      if (toastSubtitle == null) {
        break missingId;
      }

      // All six children are non-null here. The root cast assumes the layout's top element is a
      // FrameLayout and throws ClassCastException otherwise.
      return new ToastBinding((FrameLayout) rootView, barrier, drawableLeft, toastAction, toastCloseButton, toastMessage, toastSubtitle);
    }
    // getResourceName gives the full resource name for the failed id, so the thrown message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
