/*
 * Gives typed access to the messages action bar item, a frame layout with a count text view and an
 * icon image. bind finds the views once, count then icon, and keeps them as final fields, so later
 * use needs no lookups. If a child is missing, bind throws a NullPointerException naming it.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class ActionbarMessagesLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  private ActionbarMessagesLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.count = count;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_messages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarMessagesLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new ActionbarMessagesLayoutBinding((FrameLayout) rootView, count, icon);
    }
    // This line is reached only through a break, so id holds whichever of count or icon was
    // searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
