/*
 * Exposes the profile_location_details layout, a LinearLayout root whose single required child is
 * linearLayoutMapView. The inflate overloads inflate the layout, attach it to a parent only on
 * request, and delegate to bind. bind checks that the child is present, casts the root and returns
 * the binding.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class ProfileLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutMapView;

  private ProfileLocationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutMapView) {
    this.rootView = rootView;
    this.linearLayoutMapView = linearLayoutMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as long as its root is a LinearLayout that contains
   * linearLayoutMapView. A root of another type throws ClassCastException, and a missing child
   * throws NullPointerException.
   */
  @NonNull
  public static ProfileLocationDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linearLayoutMapView;
      LinearLayout linearLayoutMapView = rootView.findViewById(id);
      if (linearLayoutMapView == null) {
        break missingId;
      }

      return new ProfileLocationDetailsBinding((LinearLayout) rootView, linearLayoutMapView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
