/*
 * Gives typed, non-null handles to the six named child views of the neighbor_example_family_view
 * layout and to its LinearLayout root. Both inflate overloads end in bind, which looks each child
 * up by ID under the root. It builds an instance through the private constructor only when every
 * lookup succeeds. A failed lookup stops bind at that view and throws a NullPointerException
 * naming its ID, so an instance is never created with a null field.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;
import com.welrotra.view.CircularImageView;

public final class NeighborExampleFamilyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView circularImageViewNeighbor;

  @NonNull
  public final LinearLayout linearLayoutFamilyImages;

  @NonNull
  public final LinearLayout linearLayoutImagesContainer;

  @NonNull
  public final LinearLayout linearLayoutNameContainer;

  @NonNull
  public final TextView textViewNeighborHood;

  @NonNull
  public final TextView textViewNeighborName;

  /**
   * Private, so bind is the only path here that creates an instance, and bind calls this only
   * after all six lookups returned non-null.
   */
  private NeighborExampleFamilyViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView circularImageViewNeighbor,
      @NonNull LinearLayout linearLayoutFamilyImages,
      @NonNull LinearLayout linearLayoutImagesContainer,
      @NonNull LinearLayout linearLayoutNameContainer, @NonNull TextView textViewNeighborHood,
      @NonNull TextView textViewNeighborName) {
    this.rootView = rootView;
    this.circularImageViewNeighbor = circularImageViewNeighbor;
    this.linearLayoutFamilyImages = linearLayoutFamilyImages;
    this.linearLayoutImagesContainer = linearLayoutImagesContainer;
    this.linearLayoutNameContainer = linearLayoutNameContainer;
    this.textViewNeighborHood = textViewNeighborHood;
    this.textViewNeighborName = textViewNeighborName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborExampleFamilyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout params from the XML, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborExampleFamilyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // but inflate returns the layout's own root instead of the parent, and that root is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.neighbor_example_family_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborExampleFamilyViewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.circularImageViewNeighbor;
      CircularImageView circularImageViewNeighbor = rootView.findViewById(id);
      if (circularImageViewNeighbor == null) {
        break missingId;
      }

      id = R.id.linearLayoutFamilyImages;
      LinearLayout linearLayoutFamilyImages = rootView.findViewById(id);
      if (linearLayoutFamilyImages == null) {
        break missingId;
      }

      id = R.id.linearLayoutImagesContainer;
      LinearLayout linearLayoutImagesContainer = rootView.findViewById(id);
      if (linearLayoutImagesContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutNameContainer;
      LinearLayout linearLayoutNameContainer = rootView.findViewById(id);
      if (linearLayoutNameContainer == null) {
        break missingId;
      }

      id = R.id.textViewNeighborHood;
      TextView textViewNeighborHood = rootView.findViewById(id);
      if (textViewNeighborHood == null) {
        break missingId;
      }

      id = R.id.textViewNeighborName;
      TextView textViewNeighborName = rootView.findViewById(id);
      if (textViewNeighborName == null) {
        break missingId;
      }

      return new NeighborExampleFamilyViewBinding((LinearLayout) rootView,
          circularImageViewNeighbor, linearLayoutFamilyImages, linearLayoutImagesContainer,
          linearLayoutNameContainer, textViewNeighborHood, textViewNeighborName);
    }
    // Reached only by a break; for example, a missing textViewNeighborHood leaves id equal to
    // R.id.textViewNeighborHood, so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
