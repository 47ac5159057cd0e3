/*
 * Wraps the invite_item_redesign layout, a LinearLayout holding two TextViews, so callers reach
 * those children through final fields instead of repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind, which finds and checks both children before creating the
 * instance; bind can also wrap a tree that already exists.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class InviteItemRedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewName;

  private InviteItemRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewEmail, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.textViewEmail = textViewEmail;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteItemRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteItemRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent can still supply layout parameters while
    // the method returns the inflated root rather than parent; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.invite_item_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteItemRedesignBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that came back null;
    // getResourceName turns it into a package:type/entry name for the message.
    missingId: {
      id = R.id.textViewEmail;
      TextView textViewEmail = ((TextView) rootView.findViewById(id));
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ((TextView) rootView.findViewById(id));
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new InviteItemRedesignBinding((LinearLayout) rootView, textViewEmail, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
