/*
 * Holds typed references to the root and fourteen child views of the holder_launch_control_option
 * layout: text views, a spinner inside a frame, a custom Switch and a divider. inflate builds the
 * layout and hands the root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when every child is found. The root itself must be a ConstraintLayout, since
 * bind casts it.
 */
package com.welrotra.developerSettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.switches.Switch;
import com.welrotra.developerSettings.R;
import com.welrotra.view.misc.NDDividerHorizontal;

public final class HolderLaunchControlOptionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, while the child views are public final fields set
   * once in the constructor.
   */
  private final ConstraintLayout rootView;

  public final NDDividerHorizontal divider;

  public final TextView isEnabledTitle;

  public final TextView launchControlName;

  public final Spinner launchControlOptionCurrent;

  public final FrameLayout launchControlOptionCurrentWrapper;

  public final TextView launchControlSpinnerTextNonSelectable;

  public final TextView launchControlTreatmentServerValue;

  public final TextView localIsEnabledValue;

  public final TextView localTreatment;

  public final TextView serverTreatment;

  public final TextView serverValueIsEnabled;

  public final TextView serverValueTitle;

  public final Switch toggleOptionCurrentLc;

  public final TextView treatmentGroupTitle;

  /**
   * Private, so bind is the only way to create a binding, and it does so only after every child
   * was found.
   */
  private HolderLaunchControlOptionBinding(ConstraintLayout rootView,
      NDDividerHorizontal divider, TextView isEnabledTitle,
      TextView launchControlName, Spinner launchControlOptionCurrent,
      FrameLayout launchControlOptionCurrentWrapper,
      TextView launchControlSpinnerTextNonSelectable,
      TextView launchControlTreatmentServerValue, TextView localIsEnabledValue,
      TextView localTreatment, TextView serverTreatment,
      TextView serverValueIsEnabled, TextView serverValueTitle,
      Switch toggleOptionCurrentLc, TextView treatmentGroupTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.isEnabledTitle = isEnabledTitle;
    this.launchControlName = launchControlName;
    this.launchControlOptionCurrent = launchControlOptionCurrent;
    this.launchControlOptionCurrentWrapper = launchControlOptionCurrentWrapper;
    this.launchControlSpinnerTextNonSelectable = launchControlSpinnerTextNonSelectable;
    this.launchControlTreatmentServerValue = launchControlTreatmentServerValue;
    this.localIsEnabledValue = localIsEnabledValue;
    this.localTreatment = localTreatment;
    this.serverTreatment = serverTreatment;
    this.serverValueIsEnabled = serverValueIsEnabled;
    this.serverValueTitle = serverValueTitle;
    this.toggleOptionCurrentLc = toggleOptionCurrentLc;
    this.treatmentGroupTitle = treatmentGroupTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; the
   * three-argument form supplies one.
   */
  public static HolderLaunchControlOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderLaunchControlOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added to the
    // parent in the next step instead, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_launch_control_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants; the lookups run top to bottom and stop at
   * the first id with no view.
   */
  public static HolderLaunchControlOptionBinding bind(View rootView) {
    int id;
    // Labeled block: breaking out skips the return, and id keeps the last id tried. Example: if
    // divider is found but is_enabled_title is not, the break leaves id equal to
    // R.id.is_enabled_title, and only that view is reported even if later ones are also absent.
    missingId: {
      id = R.id.divider;
      NDDividerHorizontal divider = (NDDividerHorizontal) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.is_enabled_title;
      TextView isEnabledTitle = (TextView) rootView.findViewById(id);
      if (isEnabledTitle == null) {
        break missingId;
      }

      id = R.id.launch_control_name;
      TextView launchControlName = (TextView) rootView.findViewById(id);
      if (launchControlName == null) {
        break missingId;
      }

      id = R.id.launch_control_option_current;
      Spinner launchControlOptionCurrent = (Spinner) rootView.findViewById(id);
      if (launchControlOptionCurrent == null) {
        break missingId;
      }

      id = R.id.launch_control_option_current_wrapper;
      FrameLayout launchControlOptionCurrentWrapper = (FrameLayout) rootView.findViewById(id);
      if (launchControlOptionCurrentWrapper == null) {
        break missingId;
      }

      id = R.id.launch_control_spinner_text_non_selectable;
      TextView launchControlSpinnerTextNonSelectable = (TextView) rootView.findViewById(id);
      if (launchControlSpinnerTextNonSelectable == null) {
        break missingId;
      }

      id = R.id.launch_control_treatment_server_value;
      TextView launchControlTreatmentServerValue = (TextView) rootView.findViewById(id);
      if (launchControlTreatmentServerValue == null) {
        break missingId;
      }

      id = R.id.local_is_enabled_value;
      TextView localIsEnabledValue = (TextView) rootView.findViewById(id);
      if (localIsEnabledValue == null) {
        break missingId;
      }

      id = R.id.local_treatment;
      TextView localTreatment = (TextView) rootView.findViewById(id);
      if (localTreatment == null) {
        break missingId;
      }

      id = R.id.server_treatment;
      TextView serverTreatment = (TextView) rootView.findViewById(id);
      if (serverTreatment == null) {
        break missingId;
      }

      id = R.id.server_value_is_enabled;
      TextView serverValueIsEnabled = (TextView) rootView.findViewById(id);
      if (serverValueIsEnabled == null) {
        break missingId;
      }

      id = R.id.server_value_title;
      TextView serverValueTitle = (TextView) rootView.findViewById(id);
      if (serverValueTitle == null) {
        break missingId;
      }

      // Cast to the custom Switch class, not the platform one; a view of another type under this
      // id would fail with ClassCastException.
      id = R.id.toggle_option_current_lc;
      Switch toggleOptionCurrentLc = (Switch) rootView.findViewById(id);
      if (toggleOptionCurrentLc == null) {
        break missingId;
      }

      id = R.id.treatment_group_title;
      TextView treatmentGroupTitle = (TextView) rootView.findViewById(id);
      if (treatmentGroupTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new HolderLaunchControlOptionBinding((ConstraintLayout) rootView, divider,
          isEnabledTitle, launchControlName, launchControlOptionCurrent,
          launchControlOptionCurrentWrapper, launchControlSpinnerTextNonSelectable,
          launchControlTreatmentServerValue, localIsEnabledValue, localTreatment, serverTreatment,
          serverValueIsEnabled, serverValueTitle, toggleOptionCurrentLc, treatmentGroupTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example ending in
    // id/treatment_group_title when the last lookup failed; an id unknown to the resources makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
