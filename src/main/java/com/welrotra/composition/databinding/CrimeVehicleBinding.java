/*
 * Binds the crime_vehicle layout, a RelativeLayout describing one vehicle with an avatar, a delete
 * icon and eight text fields such as make, model, year and license. Either inflate overload
 * creates the tree and passes its root to bind. bind finds each child by id and only then builds
 * the instance, so no public field is null.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;

public final class CrimeVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView deleteDescription;

  @NonNull
  public final TextView vehicleColor;

  @NonNull
  public final TextView vehicleLicense;

  @NonNull
  public final TextView vehicleMake;

  @NonNull
  public final TextView vehicleModel;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final TextView vehicleOther;

  @NonNull
  public final TextView vehicleType;

  /**
   * Set by casting the root rather than by a lookup, so it is always the same view as rootView and
   * as getRoot's result.
   */
  @NonNull
  public final RelativeLayout vehicleView;

  @NonNull
  public final TextView vehicleYear;

  private CrimeVehicleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView deleteDescription, @NonNull TextView vehicleColor,
      @NonNull TextView vehicleLicense, @NonNull TextView vehicleMake,
      @NonNull TextView vehicleModel, @NonNull TextView vehicleNumber,
      @NonNull TextView vehicleOther, @NonNull TextView vehicleType,
      @NonNull RelativeLayout vehicleView, @NonNull TextView vehicleYear) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.deleteDescription = deleteDescription;
    this.vehicleColor = vehicleColor;
    this.vehicleLicense = vehicleLicense;
    this.vehicleMake = vehicleMake;
    this.vehicleModel = vehicleModel;
    this.vehicleNumber = vehicleNumber;
    this.vehicleOther = vehicleOther;
    this.vehicleType = vehicleType;
    this.vehicleView = vehicleView;
    this.vehicleYear = vehicleYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrimeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrimeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the new layout's own root; parent, if given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.crime_vehicle, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrimeVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so leaving the block by break keeps the id of the view that was
    // not found; lookups follow alphabetical id order.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.delete_description;
      ImageView deleteDescription = rootView.findViewById(id);
      if (deleteDescription == null) {
        break missingId;
      }

      id = R.id.vehicle_color;
      TextView vehicleColor = rootView.findViewById(id);
      if (vehicleColor == null) {
        break missingId;
      }

      id = R.id.vehicle_license;
      TextView vehicleLicense = rootView.findViewById(id);
      if (vehicleLicense == null) {
        break missingId;
      }

      id = R.id.vehicle_make;
      TextView vehicleMake = rootView.findViewById(id);
      if (vehicleMake == null) {
        break missingId;
      }

      id = R.id.vehicle_model;
      TextView vehicleModel = rootView.findViewById(id);
      if (vehicleModel == null) {
        break missingId;
      }

      id = R.id.vehicle_number;
      TextView vehicleNumber = rootView.findViewById(id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.vehicle_other;
      TextView vehicleOther = rootView.findViewById(id);
      if (vehicleOther == null) {
        break missingId;
      }

      id = R.id.vehicle_type;
      TextView vehicleType = rootView.findViewById(id);
      if (vehicleType == null) {
        break missingId;
      }

      // This cast runs before the vehicle_year lookup, so a root that is not a RelativeLayout
      // throws ClassCastException here even if vehicle_year is also missing.
      RelativeLayout vehicleView = (RelativeLayout) rootView;

      id = R.id.vehicle_year;
      TextView vehicleYear = rootView.findViewById(id);
      if (vehicleYear == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as vehicleView.
      return new CrimeVehicleBinding((RelativeLayout) rootView, avatarImage, deleteDescription,
          vehicleColor, vehicleLicense, vehicleMake, vehicleModel, vehicleNumber, vehicleOther,
          vehicleType, vehicleView, vehicleYear);
    }
    // Builds the message from the resource name of the failing id; for example, a tree missing
    // only vehicle_year passes nine lookups and reports vehicle_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
