/*
 * Binds the see-more-replies layout: a FrameLayout root holding one TextView, loadButton, found by
 * id. Both inflate overloads hand the new root to bind. bind returns a binding when the text view
 * is present and otherwise throws a NullPointerException naming load_button.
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

public final class SeeMoreRepliesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadButton;

  /**
   * Private; reached only from bind once loadButton has been found.
   */
  private SeeMoreRepliesBinding(@NonNull FrameLayout rootView, @NonNull TextView loadButton) {
    this.rootView = rootView;
    this.loadButton = loadButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding the root to it needs attachToParent
    // true and a non-null parent.
    View root = inflater.inflate(R.layout.see_more_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreRepliesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // There is one lookup, so a failure here always reports load_button.
    missingId: {
      id = R.id.load_button;
      TextView loadButton = rootView.findViewById(id);
      if (loadButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new SeeMoreRepliesBinding((FrameLayout) rootView, loadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
