/*
 * Wraps the no_bookmarks_row layout, whose ConstraintLayout root contains an image, a title and a
 * message, in a binding with one public field per view. Both inflate overloads funnel into bind,
 * which either returns a complete binding or throws, so a partly filled binding is never returned.
 */
package com.welrotra.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.features.bookmarks.R;

public final class NoBookmarksRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView message;

  public final TextView title;

  private NoBookmarksRowBinding(ConstraintLayout rootView, ImageView image, TextView message,
      TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoBookmarksRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoBookmarksRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned view as the row root
    // that bind expects.
    View root = inflater.inflate(R.layout.no_bookmarks_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoBookmarksRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NoBookmarksRowBinding((ConstraintLayout) rootView, image, message, title);
    }
    // getResourceName turns the failing integer id into its package:type/name form for the
    // message. It throws Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
