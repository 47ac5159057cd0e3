/*
 * Wraps the profile_info_text_item layout, a LinearLayout root holding two TextViews, so callers
 * reach those views through final fields instead of repeated lookups. Callers get an instance from
 * either inflate overload, which inflates the layout and hands the root to bind, or from bind
 * directly on a view inflated elsewhere. bind resolves each child once, and the fields never
 * change afterward.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class ProfileInfoTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewInfoText;

  @NonNull
  public final TextView textViewSeeNearbyNeighborhoods;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ProfileInfoTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewInfoText, @NonNull TextView textViewSeeNearbyNeighborhoods) {
    this.rootView = rootView;
    this.textViewInfoText = textViewInfoText;
    this.textViewSeeNearbyNeighborhoods = textViewSeeNearbyNeighborhoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters, and attaching is
    // done separately below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_info_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoTextItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.textViewInfoText;
      TextView textViewInfoText = rootView.findViewById(id);
      if (textViewInfoText == null) {
        break missingId;
      }

      id = R.id.textViewSeeNearbyNeighborhoods;
      TextView textViewSeeNearbyNeighborhoods = rootView.findViewById(id);
      if (textViewSeeNearbyNeighborhoods == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException here.
      return new ProfileInfoTextItemBinding((LinearLayout) rootView, textViewInfoText,
          textViewSeeNearbyNeighborhoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
