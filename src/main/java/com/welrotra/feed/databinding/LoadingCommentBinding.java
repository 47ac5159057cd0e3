/*
 * Binds loading_comment, a FrameLayout root holding a ShimmerFrameLayout and four other required
 * views named action_bar, author, body and photo. bind looks all five up in that order and builds
 * the binding only when none is missing; both inflate overloads end in bind. Only the shimmer
 * child and the root are cast to a specific class.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrotra.feed.R;

public final class LoadingCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * actionBar, author, body and photo are plain View fields, so the layout may use any view class
   * for them; callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final View actionBar;

  @NonNull
  public final View author;

  @NonNull
  public final View body;

  @NonNull
  public final View photo;

  /**
   * The only child with a specific class; a view with ID shimmer that is not a ShimmerFrameLayout
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private LoadingCommentBinding(@NonNull FrameLayout rootView, @NonNull View actionBar,
      @NonNull View author, @NonNull View body, @NonNull View photo,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.author = author;
    this.body = body;
    this.photo = photo;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated root is returned; attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.loading_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCommentBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one is reported by its resource name.
    int id;
    // The break carries control past the constructor call with id still set to the failed lookup,
    // which is then turned into a resource name.
    missingId: {
      id = R.id.action_bar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.author;
      View author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.body;
      View body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.photo;
      View photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ((ShimmerFrameLayout) rootView.findViewById(id));
      if (shimmer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a FrameLayout or this cast
      // throws.
      return new LoadingCommentBinding((FrameLayout) rootView, actionBar, author, body, photo,
          shimmer);
    }
    // Given the lookup order, a layout missing both body and shimmer reports body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
