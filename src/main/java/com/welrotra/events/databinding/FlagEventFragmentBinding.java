/*
 * Binds the flag-event screen: a ConstraintLayout root holding a toolbar, a radio group, four
 * radio buttons, a text input and a submit button. Every inflate call ends in bind. bind resolves
 * each child by id in field order and throws on the first one not found, so a returned binding has
 * all eight views set. Button and TextInputEditText come from com.welrotra.blocks, not
 * android.widget, so the views with those ids must be of those classes.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.events.R;

public final class FlagEventFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button flagEventButton;

  @NonNull
  public final RadioButton flagEventCommercial;

  @NonNull
  public final TextInputEditText flagEventContentDetail;

  @NonNull
  public final RadioButton flagEventInappropriate;

  @NonNull
  public final RadioButton flagEventPostedInError;

  @NonNull
  public final RadioButton flagEventRacialProfiling;

  @NonNull
  public final RadioGroup flagEventRadioGroup;

  @NonNull
  public final Toolbar flagEventToolbar;

  private FlagEventFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button flagEventButton, @NonNull RadioButton flagEventCommercial,
      @NonNull TextInputEditText flagEventContentDetail, @NonNull RadioButton flagEventInappropriate,
      @NonNull RadioButton flagEventPostedInError, @NonNull RadioButton flagEventRacialProfiling,
      @NonNull RadioGroup flagEventRadioGroup, @NonNull Toolbar flagEventToolbar) {
    this.rootView = rootView;
    this.flagEventButton = flagEventButton;
    this.flagEventCommercial = flagEventCommercial;
    this.flagEventContentDetail = flagEventContentDetail;
    this.flagEventInappropriate = flagEventInappropriate;
    this.flagEventPostedInError = flagEventPostedInError;
    this.flagEventRacialProfiling = flagEventRacialProfiling;
    this.flagEventRadioGroup = flagEventRadioGroup;
    this.flagEventToolbar = flagEventToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params, and attaching happens below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.flag_event_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagEventFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    // A break carries out whichever id was being looked up. For example, if
    // flag_event_content_detail and flag_event_toolbar are both absent, the exception names
    // flag_event_content_detail because it is checked first.
    missingId: {
      id = R.id.flag_event_button;
      // The result is cast to the blocks Button type. A plain android Button with this id would
      // throw ClassCastException instead of the missing-view error.
      Button flagEventButton = rootView.findViewById(id);
      if (flagEventButton == null) {
        break missingId;
      }

      id = R.id.flag_event_commercial;
      RadioButton flagEventCommercial = rootView.findViewById(id);
      if (flagEventCommercial == null) {
        break missingId;
      }

      id = R.id.flag_event_content_detail;
      TextInputEditText flagEventContentDetail = rootView.findViewById(id);
      if (flagEventContentDetail == null) {
        break missingId;
      }

      id = R.id.flag_event_inappropriate;
      RadioButton flagEventInappropriate = rootView.findViewById(id);
      if (flagEventInappropriate == null) {
        break missingId;
      }

      id = R.id.flag_event_posted_in_error;
      RadioButton flagEventPostedInError = rootView.findViewById(id);
      if (flagEventPostedInError == null) {
        break missingId;
      }

      id = R.id.flag_event_racial_profiling;
      RadioButton flagEventRacialProfiling = rootView.findViewById(id);
      if (flagEventRacialProfiling == null) {
        break missingId;
      }

      // The group is looked up on its own, and each radio button is found from rootView directly.
      // So the buttons only need to be descendants of the root for these lookups to succeed.
      id = R.id.flag_event_radio_group;
      RadioGroup flagEventRadioGroup = rootView.findViewById(id);
      if (flagEventRadioGroup == null) {
        break missingId;
      }

      id = R.id.flag_event_toolbar;
      Toolbar flagEventToolbar = rootView.findViewById(id);
      if (flagEventToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FlagEventFragmentBinding((ConstraintLayout) rootView, flagEventButton,
          flagEventCommercial, flagEventContentDetail, flagEventInappropriate,
          flagEventPostedInError, flagEventRacialProfiling, flagEventRadioGroup,
          flagEventToolbar);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
