/*
 * Binds a search keyword row: a ConstraintLayout root with a clear image and a text view. inflate
 * creates the row from its layout resource and calls bind, which looks up clear and then text. The
 * binding exists only when both are found, and a missing view raises a NullPointerException naming
 * the first absent id.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class LayoutClassifiedSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppCompat image view at the clear id; a view of another class there fails the assignment
   * inside bind.
   */
  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatTextView text;

  private LayoutClassifiedSearchKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clear, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.clear = clear;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row parent-derived layout params while leaving
    // attachment to the branch below.
    View root = inflater.inflate(R.layout.layout_classified_search_keyword, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedSearchKeywordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If clear and text are both absent, id holds R.id.clear at the break and clear is the one
    // reported.
    missingId: {
      id = R.id.clear;
      AppCompatImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The passed root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutClassifiedSearchKeywordBinding((ConstraintLayout) rootView, clear, text);
    }
    // getResourceName throws Resources.NotFoundException for an id without a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
