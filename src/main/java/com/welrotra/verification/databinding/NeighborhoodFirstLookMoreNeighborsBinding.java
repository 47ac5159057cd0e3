/*
 * Wraps the neighborhood_first_look_more_neighbors layout, a ConstraintLayout root with three
 * NDImageCircle views and one TextView, and exposes those children as final fields. Both inflate
 * overloads end in bind. bind looks up each child by ID and either builds the binding or throws an
 * exception that names the first ID it could not find. The constructor is private and only bind
 * calls it, so every field of a binding that exists is non-null.
 */
package com.welrotra.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.view.image.NDImageCircle;
import com.welrotra.verification.R;

public final class NeighborhoodFirstLookMoreNeighborsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NDImageCircle face1;

  @NonNull
  public final NDImageCircle face2;

  @NonNull
  public final NDImageCircle face3;

  @NonNull
  public final TextView facepiletext;

  /**
   * Private so that callers must go through bind, which has already checked each view for null.
   */
  private NeighborhoodFirstLookMoreNeighborsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NDImageCircle face1, @NonNull NDImageCircle face2, @NonNull NDImageCircle face3,
      @NonNull TextView facepiletext) {
    this.rootView = rootView;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
    this.facepiletext = facepiletext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborhoodFirstLookMoreNeighborsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodFirstLookMoreNeighborsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params and the view is added by hand below. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.neighborhood_first_look_more_neighbors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodFirstLookMoreNeighborsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw after the block, with
    // id still holding the ID that was being searched for.
    missingId: {
      id = R.id.face1;
      NDImageCircle face1 = rootView.findViewById(id);
      if (face1 == null) {
        break missingId;
      }

      id = R.id.face2;
      NDImageCircle face2 = rootView.findViewById(id);
      if (face2 == null) {
        break missingId;
      }

      id = R.id.face3;
      NDImageCircle face3 = rootView.findViewById(id);
      if (face3 == null) {
        break missingId;
      }

      id = R.id.facepiletext;
      TextView facepiletext = rootView.findViewById(id);
      if (facepiletext == null) {
        break missingId;
      }

      // The cast needs the root given to bind to be a ConstraintLayout, and any other root type
      // throws ClassCastException.
      return new NeighborhoodFirstLookMoreNeighborsBinding((ConstraintLayout) rootView, face1,
          face2, face3, facepiletext);
    }
    // Example: if face1 and face2 are found but face3 is not, id is R.id.face3 here, so the
    // message names face3 even when facepiletext is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
