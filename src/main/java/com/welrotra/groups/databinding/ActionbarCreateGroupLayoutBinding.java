/*
 * Inflates the action-bar layout for group creation and keeps typed references to its FrameLayout
 * root and its create_group ImageView. Both inflate overloads finish in bind, which looks the
 * child up by id and throws if it is absent, so an instance exists only when every required view
 * was found.
 */
package com.welrotra.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.groups.R;

public final class ActionbarCreateGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView createGroup;

  private ActionbarCreateGroupLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView createGroup) {
    this.rootView = rootView;
    this.createGroup = createGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so bind gets the
    // layout's own root rather than the parent; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.actionbar_create_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCreateGroupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.create_group;
      ImageView createGroup = rootView.findViewById(id);
      if (createGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new ActionbarCreateGroupLayoutBinding((FrameLayout) rootView, createGroup);
    }
    // Reached only through the break, with id still holding the id that failed, so the message
    // names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
