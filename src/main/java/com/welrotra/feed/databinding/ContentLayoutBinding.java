/*
 * Binds the body paragraph of the content layout. inflate requires a parent, adds the inflated
 * content into it and then binds the parent itself. As a result, getRoot returns the caller's
 * parent, and body may sit anywhere beneath it. bind throws naming the id when no body view is
 * found.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.view.EllipsizingExpandableParagraph;
import com.welrotra.feed.R;

public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EllipsizingExpandableParagraph body;

  private ContentLayoutBinding(@NonNull View rootView,
      @NonNull EllipsizingExpandableParagraph body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to a non-null parent, so parent is the root
    // this binding keeps and the one handed to bind.
    inflater.inflate(R.layout.content_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.body;
      EllipsizingExpandableParagraph body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      return new ContentLayoutBinding(rootView, body);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
