/*
 * Turns the geo_tag_detail_fragment layout into an object holding its LinearLayout root and seven
 * child views as typed final fields. Both inflate overloads end in bind, which finds each child by
 * id in a fixed order and builds the instance only when every lookup succeeds. If a lookup fails,
 * it throws naming the first id not found. Nothing else is stored, so the object is just a set of
 * view references.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.pill.Pill;
import com.welrotra.feed.R;

public final class GeoTagDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Pill centerPinButton;

  @NonNull
  public final Button copyAddress;

  @NonNull
  public final FrameLayout geotagDetailFragmentLayout;

  @NonNull
  public final Button getDirections;

  @NonNull
  public final TextView locationInfo;

  @NonNull
  public final TextView locationName;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private GeoTagDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull Pill centerPinButton, @NonNull Button copyAddress,
      @NonNull FrameLayout geotagDetailFragmentLayout, @NonNull Button getDirections,
      @NonNull TextView locationInfo, @NonNull TextView locationName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.centerPinButton = centerPinButton;
    this.copyAddress = copyAddress;
    this.geotagDetailFragmentLayout = geotagDetailFragmentLayout;
    this.getDirections = getDirections;
    this.locationInfo = locationInfo;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoTagDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoTagDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which bind needs; attaching is then done by hand. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.geo_tag_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoTagDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in this order, so when several ids are absent the error names the earliest. For
    // example, if center_pin_button and copy_address are both gone, the message names
    // center_pin_button.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.center_pin_button;
      Pill centerPinButton = rootView.findViewById(id);
      if (centerPinButton == null) {
        break missingId;
      }

      id = R.id.copy_address;
      Button copyAddress = rootView.findViewById(id);
      if (copyAddress == null) {
        break missingId;
      }

      id = R.id.geotag_detail_fragment_layout;
      FrameLayout geotagDetailFragmentLayout = rootView.findViewById(id);
      if (geotagDetailFragmentLayout == null) {
        break missingId;
      }

      id = R.id.get_directions;
      Button getDirections = rootView.findViewById(id);
      if (getDirections == null) {
        break missingId;
      }

      id = R.id.location_info;
      TextView locationInfo = rootView.findViewById(id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass. A root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new GeoTagDetailFragmentBinding((LinearLayout) rootView, backButton, centerPinButton,
          copyAddress, geotagDetailFragmentLayout, getDirections, locationInfo, locationName);
    }
    // Reached only through a break, so id is the lookup that returned null. getResourceName gives
    // it in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
