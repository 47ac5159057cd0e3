/*
 * Binds a search header row made of two AppCompat text views, cta and title, under a
 * ConstraintLayout root. inflate builds the row and passes it to bind, which checks cta before
 * title and builds the binding only when both are present. A missing view ends in a
 * NullPointerException that names its resource.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class LayoutClassifiedSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cta;

  @NonNull
  public final AppCompatTextView title;

  private LayoutClassifiedSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cta, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the header with no parent, so it carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with false supplies layout params without adding the view yet.
    View root = inflater.inflate(R.layout.layout_classified_search_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedSearchHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With neither view present, id is R.id.cta at the break, so the message reports cta.
    missingId: {
      id = R.id.cta;
      AppCompatTextView cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutClassifiedSearchHeaderBinding((ConstraintLayout) rootView, cta, title);
    }
    // Maps the integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
