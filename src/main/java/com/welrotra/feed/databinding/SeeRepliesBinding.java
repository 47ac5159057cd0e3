/*
 * Binds the see-replies layout: a FrameLayout root with one TextView, seeRepliesButton, found by
 * id. Both inflate overloads create the root and pass it to bind. bind either returns the binding
 * or throws a NullPointerException naming see_replies_button when that view is absent.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class SeeRepliesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView seeRepliesButton;

  /**
   * Private; only bind creates instances, after its single lookup succeeded.
   */
  private SeeRepliesBinding(@NonNull FrameLayout rootView, @NonNull TextView seeRepliesButton) {
    this.rootView = rootView;
    this.seeRepliesButton = seeRepliesButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is attached in the next step when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.see_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeRepliesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // There is a single lookup, so the error message can only name see_replies_button.
    missingId: {
      id = R.id.see_replies_button;
      TextView seeRepliesButton = rootView.findViewById(id);
      if (seeRepliesButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException.
      return new SeeRepliesBinding((FrameLayout) rootView, seeRepliesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
