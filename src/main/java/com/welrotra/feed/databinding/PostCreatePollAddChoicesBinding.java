/*
 * Binds the post_create_poll_add_choices layout, a LinearLayout root, and its single child, the
 * optionHolder LinearLayout. inflate inflates without attaching, optionally adds to the parent,
 * and calls bind, which throws naming optionHolder when it can't be found.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class PostCreatePollAddChoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id rather than taken from the root, though findViewById would also return the
   * root if the root itself carried this id.
   */
  @NonNull
  public final LinearLayout optionHolder;

  private PostCreatePollAddChoicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionHolder) {
    this.rootView = rootView;
    this.optionHolder = optionHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCreatePollAddChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCreatePollAddChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.post_create_poll_add_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCreatePollAddChoicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.optionHolder;
      LinearLayout optionHolder = rootView.findViewById(id);
      if (optionHolder == null) {
        break missingId;
      }

      return new PostCreatePollAddChoicesBinding((LinearLayout) rootView, optionHolder);
    }
    // With one lookup, id here is always optionHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
