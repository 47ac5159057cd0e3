/*
 * Binds a list header made of a title text, an empty-list text and a divider, all under a
 * LinearLayout root. The divider comes from an included layout, so it is stored as a nested
 * DividerBinding rather than a raw view. bind resolves the three ids in order and throws, naming
 * the first one missing, before any binding is built.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.databinding.DividerBinding;
import com.welrotra.events.R;

public final class EventListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewEventListEmpty;

  @NonNull
  public final TextView textViewEventTitle;

  @NonNull
  public final DividerBinding viewDivider;

  private EventListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewEventListEmpty, @NonNull TextView textViewEventTitle,
      @NonNull DividerBinding viewDivider) {
    this.rootView = rootView;
    this.textViewEventListEmpty = textViewEventListEmpty;
    this.textViewEventTitle = textViewEventTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.event_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.textViewEventListEmpty;
      TextView textViewEventListEmpty = (TextView) rootView.findViewById(id);
      if (textViewEventListEmpty == null) {
        break missingId;
      }

      id = R.id.textViewEventTitle;
      TextView textViewEventTitle = (TextView) rootView.findViewById(id);
      if (textViewEventTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Fetched as a plain View, since the included layout decides its type. Only its presence is
      // checked here.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }
      // DividerBinding.bind then handles the included layout's own views. The id check above only
      // proves that the divider's root exists.
      DividerBinding binding_viewDivider = DividerBinding.bind(viewDivider);

      // The nested binding is stored in place of the divider view. Callers reach the divider's
      // root through viewDivider.getRoot.
      return new EventListHeaderBinding((LinearLayout) rootView, textViewEventListEmpty,
          textViewEventTitle, binding_viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
