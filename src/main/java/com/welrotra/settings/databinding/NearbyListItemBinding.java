/*
 * Holds the views of one nearby_list_item row: a check box plus name and description texts inside
 * a ConstraintLayout. Both inflate overloads end in bind. bind finds the three views in order and
 * throws with the resource name of the first one missing. Otherwise it builds a binding whose
 * fields never change.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.settings.R;

public final class NearbyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.checkBoxNearby; the view under that id must be a CheckBox or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkBoxNearby;

  @NonNull
  public final TextView textViewNearbyDescription;

  @NonNull
  public final TextView textViewNearbyName;

  private NearbyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxNearby, @NonNull TextView textViewNearbyDescription,
      @NonNull TextView textViewNearbyName) {
    this.rootView = rootView;
    this.checkBoxNearby = checkBoxNearby;
    this.textViewNearbyDescription = textViewNearbyDescription;
    this.textViewNearbyName = textViewNearbyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params from a list or container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached here so the row view itself, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.nearby_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with checkBoxNearby and textViewNearbyName both missing,
      // the message names checkBoxNearby.
      id = R.id.checkBoxNearby;
      CheckBox checkBoxNearby = rootView.findViewById(id);
      if (checkBoxNearby == null) {
        break missingId;
      }

      id = R.id.textViewNearbyDescription;
      TextView textViewNearbyDescription = rootView.findViewById(id);
      if (textViewNearbyDescription == null) {
        break missingId;
      }

      id = R.id.textViewNearbyName;
      TextView textViewNearbyName = rootView.findViewById(id);
      if (textViewNearbyName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // children were found.
      return new NearbyListItemBinding((ConstraintLayout) rootView, checkBoxNearby,
          textViewNearbyDescription, textViewNearbyName);
    }
    // id still names the view that was null, so the message carries its resource name, such as one
    // ending in id/textViewNearbyName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
