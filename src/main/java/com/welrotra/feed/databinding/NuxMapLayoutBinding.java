/*
 * Wraps an inflated nux_map_layout, a LinearLayout root holding a button, a FrameLayout, a
 * ListView and two TextViews, each exposed as a final field. inflate creates the view tree and
 * hands it to bind, which looks up all five children and fails on the first one missing, so a
 * constructed binding holds no null views.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class NuxMapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewNeighborhoodFound;

  private NuxMapLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull FrameLayout contentFrame, @NonNull ListView list, @NonNull TextView textViewHeader,
      @NonNull TextView textViewNeighborhoodFound) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.contentFrame = contentFrame;
    this.list = list;
    this.textViewHeader = textViewHeader;
    this.textViewNeighborhoodFound = textViewNeighborhoodFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here. When attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.nux_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxMapLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // The list is found by the platform ID android.R.id.list, not an app ID, so the layout must
      // declare it under that name. If it is absent, the reported name is in the android package.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewNeighborhoodFound;
      TextView textViewNeighborhoodFound = rootView.findViewById(id);
      if (textViewNeighborhoodFound == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new NuxMapLayoutBinding((LinearLayout) rootView, buttonNext, contentFrame, list,
          textViewHeader, textViewNeighborhoodFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
