/*
 * Binds a NestedScrollView layout that holds two add controls and two RecyclerView lists, one for
 * persons and one for vehicles. The inflate overloads delegate to bind. bind finds four views by
 * ID in a fixed order and throws with the first missing ID if any view is absent.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;
import com.welrotra.contentCreation.shared.view.ImageLayout;

public final class CrimeAndSafetyDescriptionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageLayout addPerson;

  @NonNull
  public final ImageLayout addVehicle;

  /**
   * bind only locates these lists; nothing in this binding sets an adapter or a layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView personsList;

  @NonNull
  public final RecyclerView vehiclesList;

  private CrimeAndSafetyDescriptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageLayout addPerson, @NonNull ImageLayout addVehicle,
      @NonNull RecyclerView personsList, @NonNull RecyclerView vehiclesList) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.addVehicle = addVehicle;
    this.personsList = personsList;
    this.vehiclesList = vehiclesList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrimeAndSafetyDescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrimeAndSafetyDescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done below, and
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.crime_and_safety_descriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrimeAndSafetyDescriptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // Lookups follow field order, so if add_vehicle and vehicles_list are both absent, the
      // message names add_vehicle.
      id = R.id.add_person;
      ImageLayout addPerson = rootView.findViewById(id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.add_vehicle;
      ImageLayout addVehicle = rootView.findViewById(id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.persons_list;
      RecyclerView personsList = rootView.findViewById(id);
      if (personsList == null) {
        break missingId;
      }

      id = R.id.vehicles_list;
      RecyclerView vehiclesList = rootView.findViewById(id);
      if (vehiclesList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when all
      // four children were found.
      return new CrimeAndSafetyDescriptionsBinding((NestedScrollView) rootView, addPerson,
          addVehicle, personsList, vehiclesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
