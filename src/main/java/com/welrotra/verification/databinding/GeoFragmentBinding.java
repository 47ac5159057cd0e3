/*
 * Binds the geo_fragment layout's views to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up six required views by id under that root and hands them to the
 * private constructor. Because bind either returns a complete binding or throws, every field of an
 * instance is non-null, and callers reach views through fields instead of repeated lookups.
 */
package com.welrotra.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.verification.R;

public final class GeoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton geoBackButton;

  @NonNull
  public final TextView geoHeader;

  @NonNull
  public final ImageView geoImage;

  @NonNull
  public final Button geoSkip;

  @NonNull
  public final TextView geoSubheader;

  @NonNull
  public final Button geoSubmit;

  private GeoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton geoBackButton, @NonNull TextView geoHeader,
      @NonNull ImageView geoImage, @NonNull Button geoSkip, @NonNull TextView geoSubheader,
      @NonNull Button geoSubmit) {
    this.rootView = rootView;
    this.geoBackButton = geoBackButton;
    this.geoHeader = geoHeader;
    this.geoImage = geoImage;
    this.geoSkip = geoSkip;
    this.geoSubheader = geoSubheader;
    this.geoSubmit = geoSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflater has no parent from which to build layout
    // params for the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies the root's layout params, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.geo_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id of that view.
    int id;
    // A null lookup breaks out of this labeled block past the return, so the throw below runs only
    // for a missing view. For example, if geo_back_button and geo_header are found but geo_image
    // is not, id still holds the geo_image id, the message names that view, and the last three
    // views are never searched.
    missingId: {
      id = R.id.geo_back_button;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // The result takes the declared variable's type, so a view of another class under this id
      // raises ClassCastException.
      ImageButton geoBackButton = rootView.findViewById(id);
      if (geoBackButton == null) {
        break missingId;
      }

      id = R.id.geo_header;
      TextView geoHeader = rootView.findViewById(id);
      if (geoHeader == null) {
        break missingId;
      }

      id = R.id.geo_image;
      ImageView geoImage = rootView.findViewById(id);
      if (geoImage == null) {
        break missingId;
      }

      id = R.id.geo_skip;
      Button geoSkip = rootView.findViewById(id);
      if (geoSkip == null) {
        break missingId;
      }

      id = R.id.geo_subheader;
      TextView geoSubheader = rootView.findViewById(id);
      if (geoSubheader == null) {
        break missingId;
      }

      id = R.id.geo_submit;
      Button geoSubmit = rootView.findViewById(id);
      if (geoSubmit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException even when all six views exist.
      return new GeoFragmentBinding((ConstraintLayout) rootView, geoBackButton, geoHeader,
          geoImage, geoSkip, geoSubheader, geoSubmit);
    }
    // getResourceName gives the id's full package:type/entry name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
