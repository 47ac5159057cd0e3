/*
 * Binds the more-neighbors item layout, rooted at a ConstraintLayout, to three NDImageCircle
 * fields and a TextView. inflate builds the tree and passes it to bind. bind finds face1, face2,
 * face3 and facepiletext in that order and throws NullPointerException naming the first one
 * missing.
 */
package com.welrotra.virality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.view.image.NDImageCircle;
import com.welrotra.virality.R;

public final class NeighborhoodFirstLookMoreNeighborsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three faces are separate fixed fields. bind requires all three, so a layout with fewer
   * face ids cannot be bound.
   */
  @NonNull
  public final NDImageCircle face1;

  @NonNull
  public final NDImageCircle face2;

  @NonNull
  public final NDImageCircle face3;

  @NonNull
  public final TextView facepiletext;

  private NeighborhoodFirstLookMoreNeighborsItemBinding(@NonNull ConstraintLayout rootView,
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
  public static NeighborhoodFirstLookMoreNeighborsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodFirstLookMoreNeighborsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching is a separate step, so bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.neighborhood_first_look_more_neighbors_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodFirstLookMoreNeighborsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup, so on a null result id already names the missing view.
      // For example, if face1 and face2 are found but face3 is absent, id is left at face3.
      id = R.id.face1;
      NDImageCircle face1 = (NDImageCircle) rootView.findViewById(id);
      if (face1 == null) {
        break missingId;
      }

      id = R.id.face2;
      NDImageCircle face2 = (NDImageCircle) rootView.findViewById(id);
      if (face2 == null) {
        break missingId;
      }

      id = R.id.face3;
      NDImageCircle face3 = (NDImageCircle) rootView.findViewById(id);
      if (face3 == null) {
        break missingId;
      }

      id = R.id.facepiletext;
      TextView facepiletext = (TextView) rootView.findViewById(id);
      if (facepiletext == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // throws ClassCastException here.
      return new NeighborhoodFirstLookMoreNeighborsItemBinding((ConstraintLayout) rootView, face1,
          face2, face3, facepiletext);
    }
    // Builds the message from the resource name of id, the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
