/*
 * Gives typed, non-null handles to the six named child views of the neighbor_example_picker
 * layout, among them a FlowLayout for tags, plus its LinearLayout root. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing root straight to bind, and
 * both paths end in bind. bind checks the IDs one by one in a fixed order. It either returns a
 * complete binding or throws a NullPointerException naming the first ID it could not find.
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
import com.welrotra.profile.completer.fragment.FlowLayout;
import com.welrotra.view.CircularImageView;

public final class NeighborExamplePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView circularImageViewNeighbor;

  @NonNull
  public final FlowLayout flowLayoutTags;

  @NonNull
  public final LinearLayout linearLayoutNameContainer;

  @NonNull
  public final LinearLayout linearLayoutTagsContainer;

  @NonNull
  public final TextView textViewNeighborHood;

  @NonNull
  public final TextView textViewNeighborName;

  private NeighborExamplePickerBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView circularImageViewNeighbor, @NonNull FlowLayout flowLayoutTags,
      @NonNull LinearLayout linearLayoutNameContainer,
      @NonNull LinearLayout linearLayoutTagsContainer, @NonNull TextView textViewNeighborHood,
      @NonNull TextView textViewNeighborName) {
    this.rootView = rootView;
    this.circularImageViewNeighbor = circularImageViewNeighbor;
    this.flowLayoutTags = flowLayoutTags;
    this.linearLayoutNameContainer = linearLayoutNameContainer;
    this.linearLayoutTagsContainer = linearLayoutTagsContainer;
    this.textViewNeighborHood = textViewNeighborHood;
    this.textViewNeighborName = textViewNeighborName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborExamplePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborExamplePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params while
    // inflate still returns the layout's root, not parent.
    View root = inflater.inflate(R.layout.neighbor_example_picker, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of inside inflate; parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborExamplePickerBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each break below jumps past the return to the throw after this block, so the throw is
    // reached only when some lookup returned null.
    missingId: {
      id = R.id.circularImageViewNeighbor;
      CircularImageView circularImageViewNeighbor = rootView.findViewById(id);
      if (circularImageViewNeighbor == null) {
        break missingId;
      }

      id = R.id.flowLayoutTags;
      FlowLayout flowLayoutTags = rootView.findViewById(id);
      if (flowLayoutTags == null) {
        break missingId;
      }

      id = R.id.linearLayoutNameContainer;
      LinearLayout linearLayoutNameContainer = rootView.findViewById(id);
      if (linearLayoutNameContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutTagsContainer;
      LinearLayout linearLayoutTagsContainer = rootView.findViewById(id);
      if (linearLayoutTagsContainer == null) {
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

      // rootView must be a LinearLayout; a root of another type makes this cast throw
      // ClassCastException even though every child was found.
      return new NeighborExamplePickerBinding((LinearLayout) rootView, circularImageViewNeighbor,
          flowLayoutTags, linearLayoutNameContainer, linearLayoutTagsContainer, textViewNeighborHood,
          textViewNeighborName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // flowLayoutTags is reported by that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
