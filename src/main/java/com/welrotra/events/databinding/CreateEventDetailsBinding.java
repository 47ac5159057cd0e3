/*
 * Gives typed access to the ten views of the create_event_details form: text inputs, checkboxes,
 * date and time labels, a page title and a custom Button. inflate creates the layout, and bind
 * resolves every child by id in a fixed order. A binding is returned only if all ten are found;
 * otherwise a NullPointerException names the first id that is missing. The root must be a
 * LinearLayout for bind to succeed.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.events.R;

public final class CreateEventDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AutoCompleteTextView, so the view under this id must be one or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextViewEventLocation;

  /**
   * This Button is com.welrotra.blocks.buttons.Button, not android.widget.Button, so the view
   * under this id must be of that type.
   */
  @NonNull
  public final Button buttonTextActionClearEndTime;

  @NonNull
  public final CheckBox checkBoxAnnounce;

  @NonNull
  public final CheckBox checkBoxPublic;

  @NonNull
  public final EditText editTextEventDescription;

  @NonNull
  public final EditText editTextEventTitle;

  @NonNull
  public final TextView textViewEndTime;

  @NonNull
  public final TextView textViewPageTitle;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewStartTime;

  private CreateEventDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextViewEventLocation,
      @NonNull Button buttonTextActionClearEndTime, @NonNull CheckBox checkBoxAnnounce,
      @NonNull CheckBox checkBoxPublic, @NonNull EditText editTextEventDescription,
      @NonNull EditText editTextEventTitle, @NonNull TextView textViewEndTime,
      @NonNull TextView textViewPageTitle, @NonNull TextView textViewStartDate,
      @NonNull TextView textViewStartTime) {
    this.rootView = rootView;
    this.autoCompleteTextViewEventLocation = autoCompleteTextViewEventLocation;
    this.buttonTextActionClearEndTime = buttonTextActionClearEndTime;
    this.checkBoxAnnounce = checkBoxAnnounce;
    this.checkBoxPublic = checkBoxPublic;
    this.editTextEventDescription = editTextEventDescription;
    this.editTextEventTitle = editTextEventTitle;
    this.textViewEndTime = textViewEndTime;
    this.textViewPageTitle = textViewPageTitle;
    this.textViewStartDate = textViewStartDate;
    this.textViewStartTime = textViewStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so no container supplies layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, whatever the argument says. The manual addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.create_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateEventDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autoCompleteTextViewEventLocation;
      AutoCompleteTextView autoCompleteTextViewEventLocation = rootView.findViewById(id);
      if (autoCompleteTextViewEventLocation == null) {
        break missingId;
      }

      id = R.id.buttonTextActionClearEndTime;
      // findViewById casts to the declared type, so a plain android.widget.Button under this id
      // fails here with ClassCastException instead of returning null.
      Button buttonTextActionClearEndTime = rootView.findViewById(id);
      if (buttonTextActionClearEndTime == null) {
        break missingId;
      }

      // Each checkbox is checked on its own. Because lookups stop at the first null, a missing
      // checkBoxAnnounce is reported even when checkBoxPublic is missing too.
      id = R.id.checkBoxAnnounce;
      CheckBox checkBoxAnnounce = rootView.findViewById(id);
      if (checkBoxAnnounce == null) {
        break missingId;
      }

      id = R.id.checkBoxPublic;
      CheckBox checkBoxPublic = rootView.findViewById(id);
      if (checkBoxPublic == null) {
        break missingId;
      }

      id = R.id.editTextEventDescription;
      EditText editTextEventDescription = rootView.findViewById(id);
      if (editTextEventDescription == null) {
        break missingId;
      }

      id = R.id.editTextEventTitle;
      EditText editTextEventTitle = rootView.findViewById(id);
      if (editTextEventTitle == null) {
        break missingId;
      }

      id = R.id.textViewEndTime;
      TextView textViewEndTime = rootView.findViewById(id);
      if (textViewEndTime == null) {
        break missingId;
      }

      id = R.id.textViewPageTitle;
      TextView textViewPageTitle = rootView.findViewById(id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      id = R.id.textViewStartDate;
      TextView textViewStartDate = rootView.findViewById(id);
      if (textViewStartDate == null) {
        break missingId;
      }

      id = R.id.textViewStartTime;
      TextView textViewStartTime = rootView.findViewById(id);
      if (textViewStartTime == null) {
        break missingId;
      }

      // All ten lookups succeeded. The constructor takes them in the same order as the fields, and
      // the root cast requires a LinearLayout.
      return new CreateEventDetailsBinding((LinearLayout) rootView, autoCompleteTextViewEventLocation,
          buttonTextActionClearEndTime, checkBoxAnnounce, checkBoxPublic, editTextEventDescription,
          editTextEventTitle, textViewEndTime, textViewPageTitle, textViewStartDate, textViewStartTime);
    }
    // id still holds the value from the failing lookup, e.g. R.id.textViewStartDate if that was
    // the first null, so the message shows that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
