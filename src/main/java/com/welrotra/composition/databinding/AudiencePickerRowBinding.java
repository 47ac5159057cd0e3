/*
 * Binds the audience_picker_row layout, a ConstraintLayout row with a radio button, title,
 * description, help text, a down icon and a plain View, all required. bind resolves each child by
 * id in declared order and either wraps them with the root or throws for the first missing one.
 * The inflate overloads only create the view and pass it to bind.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;

public final class AudiencePickerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * emptyView is typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView iconDownControl;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  private AudiencePickerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull View emptyView, @NonNull TextView helpText,
      @NonNull ImageView iconDownControl, @NonNull RadioButton radioButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.emptyView = emptyView;
    this.helpText = helpText;
    this.iconDownControl = iconDownControl;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiencePickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiencePickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation. Attachment happens only in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.audience_picker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiencePickerRowBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block can name the view that was absent.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.icon_down_control;
      ImageView iconDownControl = rootView.findViewById(id);
      if (iconDownControl == null) {
        break missingId;
      }

      id = R.id.radio_button;
      // If the view with this id is a class other than RadioButton, the assignment throws
      // ClassCastException instead of breaking out.
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is never looked up by id. This cast is the only check that it is a
      // ConstraintLayout, and it runs after every child has been found.
      return new AudiencePickerRowBinding((ConstraintLayout) rootView, description, emptyView,
          helpText, iconDownControl, radioButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
