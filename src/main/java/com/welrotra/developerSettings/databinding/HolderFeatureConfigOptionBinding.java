/*
 * Binds the holder_feature_config_option layout. inflate builds the view and calls bind, which
 * finds five child views by id and keeps them with the ConstraintLayout root in final fields. A
 * missing view stops the lookups and throws NullPointerException with that id's resource name, so
 * a returned binding has no null field.
 */
package com.welrotra.developerSettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.switches.Switch;
import com.welrotra.developerSettings.R;
import com.welrotra.view.misc.NDDividerHorizontal;

public final class HolderFeatureConfigOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NDDividerHorizontal divider;

  @NonNull
  public final TextView serverValue;

  /**
   * Switch is com.welrotra.blocks.switches.Switch, so the view with id toggle_option_current must
   * be that class or bind throws ClassCastException.
   */
  @NonNull
  public final Switch toggleOptionCurrent;

  @NonNull
  public final TextView toggleOptionTitle;

  @NonNull
  public final TextView valueMissing;

  private HolderFeatureConfigOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NDDividerHorizontal divider, @NonNull TextView serverValue,
      @NonNull Switch toggleOptionCurrent, @NonNull TextView toggleOptionTitle,
      @NonNull TextView valueMissing) {
    this.rootView = rootView;
    this.divider = divider;
    this.serverValue = serverValue;
    this.toggleOptionCurrent = toggleOptionCurrent;
    this.toggleOptionTitle = toggleOptionTitle;
    this.valueMissing = valueMissing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureConfigOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureConfigOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root comes back for bind. The root is added to parent
    // below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.holder_feature_config_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureConfigOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // divider is looked up first, so if it is absent the error reports divider whatever else is
    // also missing.
    missingId: {
      id = R.id.divider;
      NDDividerHorizontal divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.server_value;
      TextView serverValue = rootView.findViewById(id);
      if (serverValue == null) {
        break missingId;
      }

      id = R.id.toggle_option_current;
      Switch toggleOptionCurrent = rootView.findViewById(id);
      if (toggleOptionCurrent == null) {
        break missingId;
      }

      id = R.id.toggle_option_title;
      TextView toggleOptionTitle = rootView.findViewById(id);
      if (toggleOptionTitle == null) {
        break missingId;
      }

      id = R.id.value_missing;
      TextView valueMissing = rootView.findViewById(id);
      if (valueMissing == null) {
        break missingId;
      }

      // Only reached after all five lookups returned a view; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new HolderFeatureConfigOptionBinding((ConstraintLayout) rootView, divider, serverValue,
          toggleOptionCurrent, toggleOptionTitle, valueMissing);
    }
    // For example, a layout without value_missing ends the last lookup with id equal to
    // R.id.value_missing, so the message ends with id/value_missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
