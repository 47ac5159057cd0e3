/*
 * Gives typed access to the white search action bar layout, whose only required child is the
 * search text view. Inflation goes through the same bind step as an existing view, and bind
 * reports a missing child by its resource name.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class ActionBarWhiteSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewSearchText;

  private ActionBarWhiteSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewSearchText) {
    this.rootView = rootView;
    this.textViewSearchText = textViewSearchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarWhiteSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarWhiteSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though parent still shapes the layout
    // params. The manual addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.action_bar_white_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarWhiteSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.textViewSearchText;
      TextView textViewSearchText = rootView.findViewById(id);
      if (textViewSearchText == null) {
        break missingId;
      }

      // This cast assumes the root is a ConstraintLayout. Calling bind on a root of another type
      // throws ClassCastException even after the child was found.
      return new ActionBarWhiteSearchLayoutBinding((ConstraintLayout) rootView, textViewSearchText);
    }
    // id still holds the lookup that failed, so the message names that view rather than a fixed
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
