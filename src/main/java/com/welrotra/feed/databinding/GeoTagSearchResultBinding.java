/*
 * Turns the geo_tag_search_result layout into an object holding its LinearLayout root and two
 * TextViews, location_details and location_name. bind looks up both by id and throws naming the
 * first one absent. Only when both are found does it cast the root and build the instance.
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

import com.welrotra.feed.R;

public final class GeoTagSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationDetails;

  @NonNull
  public final TextView locationName;

  private GeoTagSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationDetails, @NonNull TextView locationName) {
    this.rootView = rootView;
    this.locationDetails = locationDetails;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoTagSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoTagSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root itself. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.geo_tag_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoTagSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // location_details is checked first, so if both TextViews are absent the message names
    // location_details.
    missingId: {
      id = R.id.location_details;
      TextView locationDetails = rootView.findViewById(id);
      if (locationDetails == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups pass.
      return new GeoTagSearchResultBinding((LinearLayout) rootView, locationDetails, locationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
