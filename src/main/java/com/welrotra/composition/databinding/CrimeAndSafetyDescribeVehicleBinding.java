/*
 * Binds a scrolling vehicle description form made of text inputs plus one TextInputLayout. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds eight views by ID in
 * a fixed order and builds the binding only if all are present; otherwise it throws with the name
 * of the first missing ID. The root must be a ScrollView.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.composition.R;

public final class CrimeAndSafetyDescribeVehicleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the given view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The only TextInputLayout among the fields; the other seven are TextInputEditText views.
   */
  @NonNull
  public final TextInputLayout plateInput;

  @NonNull
  public final TextInputEditText vehicleColor;

  @NonNull
  public final TextInputEditText vehicleLicense;

  @NonNull
  public final TextInputEditText vehicleMake;

  @NonNull
  public final TextInputEditText vehicleModel;

  @NonNull
  public final TextInputEditText vehicleOther;

  @NonNull
  public final TextInputEditText vehicleType;

  @NonNull
  public final TextInputEditText vehicleYear;

  private CrimeAndSafetyDescribeVehicleBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout plateInput, @NonNull TextInputEditText vehicleColor,
      @NonNull TextInputEditText vehicleLicense, @NonNull TextInputEditText vehicleMake,
      @NonNull TextInputEditText vehicleModel, @NonNull TextInputEditText vehicleOther,
      @NonNull TextInputEditText vehicleType, @NonNull TextInputEditText vehicleYear) {
    this.rootView = rootView;
    this.plateInput = plateInput;
    this.vehicleColor = vehicleColor;
    this.vehicleLicense = vehicleLicense;
    this.vehicleMake = vehicleMake;
    this.vehicleModel = vehicleModel;
    this.vehicleOther = vehicleOther;
    this.vehicleType = vehicleType;
    this.vehicleYear = vehicleYear;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrimeAndSafetyDescribeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrimeAndSafetyDescribeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the ScrollView root rather than the parent, which
    // keeps the value passed to bind the same in both cases.
    View root = inflater.inflate(R.layout.crime_and_safety_describe_vehicle, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrimeAndSafetyDescribeVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names the failed view; if both
      // vehicle_make and vehicle_year are absent, only vehicle_make is reported.
      id = R.id.plate_input;
      // The generic lookup casts to TextInputLayout, so a view of another class under this ID
      // throws ClassCastException.
      TextInputLayout plateInput = rootView.findViewById(id);
      if (plateInput == null) {
        break missingId;
      }

      id = R.id.vehicle_color;
      TextInputEditText vehicleColor = rootView.findViewById(id);
      if (vehicleColor == null) {
        break missingId;
      }

      id = R.id.vehicle_license;
      TextInputEditText vehicleLicense = rootView.findViewById(id);
      if (vehicleLicense == null) {
        break missingId;
      }

      id = R.id.vehicle_make;
      TextInputEditText vehicleMake = rootView.findViewById(id);
      if (vehicleMake == null) {
        break missingId;
      }

      id = R.id.vehicle_model;
      TextInputEditText vehicleModel = rootView.findViewById(id);
      if (vehicleModel == null) {
        break missingId;
      }

      id = R.id.vehicle_other;
      TextInputEditText vehicleOther = rootView.findViewById(id);
      if (vehicleOther == null) {
        break missingId;
      }

      id = R.id.vehicle_type;
      TextInputEditText vehicleType = rootView.findViewById(id);
      if (vehicleType == null) {
        break missingId;
      }

      id = R.id.vehicle_year;
      TextInputEditText vehicleYear = rootView.findViewById(id);
      if (vehicleYear == null) {
        break missingId;
      }

      // Reached only after all eight views are found; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new CrimeAndSafetyDescribeVehicleBinding((ScrollView) rootView, plateInput,
          vehicleColor, vehicleLicense, vehicleMake, vehicleModel, vehicleOther, vehicleType,
          vehicleYear);
    }
    // The numeric ID becomes a name of the form package:id/entry, for example ending in
    // id/plate_input, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
