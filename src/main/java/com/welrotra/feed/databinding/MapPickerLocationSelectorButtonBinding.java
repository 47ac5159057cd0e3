/*
 * Binds the map_picker_location_selector_button layout. Its root LinearLayout is itself exposed as
 * the location selector button, and it contains a name TextView and a Lottie animation view.
 * inflate creates the hierarchy and calls bind. bind checks the two children and throws an
 * exception naming the first missing one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welrotra.feed.R;

public final class MapPickerLocationSelectorButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout locationSelectorButton;

  @NonNull
  public final TextView locationSelectorButtonName;

  @NonNull
  public final LottieAnimationView locationSelectorButtonSpinner;

  private MapPickerLocationSelectorButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationSelectorButton,
      @NonNull TextView locationSelectorButtonName,
      @NonNull LottieAnimationView locationSelectorButtonSpinner) {
    this.rootView = rootView;
    this.locationSelectorButton = locationSelectorButton;
    this.locationSelectorButtonName = locationSelectorButtonName;
    this.locationSelectorButtonSpinner = locationSelectorButtonSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPickerLocationSelectorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPickerLocationSelectorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added with addView here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.map_picker_location_selector_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPickerLocationSelectorButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is the root, so it needs no lookup and can never be reported as missing. A root
      // that is not a LinearLayout fails here with a ClassCastException before any child is
      // searched.
      LinearLayout locationSelectorButton = (LinearLayout) rootView;

      // Only the name and the spinner can break out of the block. id is set before each lookup, so
      // the message names whichever of the two is absent.
      id = R.id.location_selector_button_name;
      TextView locationSelectorButtonName = rootView.findViewById(id);
      if (locationSelectorButtonName == null) {
        break missingId;
      }

      id = R.id.location_selector_button_spinner;
      LottieAnimationView locationSelectorButtonSpinner = rootView.findViewById(id);
      if (locationSelectorButtonSpinner == null) {
        break missingId;
      }

      // rootView and locationSelectorButton are passed as the same instance, so getRoot and the
      // public button field return one view.
      return new MapPickerLocationSelectorButtonBinding((LinearLayout) rootView,
          locationSelectorButton, locationSelectorButtonName, locationSelectorButtonSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
