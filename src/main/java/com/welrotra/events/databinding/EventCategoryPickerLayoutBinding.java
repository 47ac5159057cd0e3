/*
 * Binds the category picker layout, which has a FrameLayout root with a RadioGroup and a page
 * title TextView inside it. inflate builds the tree from the layout resource and calls bind. bind
 * resolves both children by id and throws NullPointerException for the first one absent. The
 * fields are final, so each binding belongs to one inflated tree.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.events.R;

public final class EventCategoryPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textViewPageTitle;

  private EventCategoryPickerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull TextView textViewPageTitle) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.textViewPageTitle = textViewPageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCategoryPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCategoryPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build layout params; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.event_category_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCategoryPickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The radio group is checked first. A layout missing both views reports the radio group's
      // id, never the title's.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textViewPageTitle;
      TextView textViewPageTitle = rootView.findViewById(id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout runs after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new EventCategoryPickerLayoutBinding((FrameLayout) rootView, radioGroup, textViewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
