/*
 * Binds the tip_view layout, a RelativeLayout root with a description TextView, an image and a
 * title TextView. inflate creates the root, optionally adds it to a parent, and hands it to bind,
 * which finds the three children by id and only then builds the binding, so a returned instance
 * has every field non-null.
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

public final class TipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tipDescription;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView tipTitle;

  /**
   * Private, so the only way in is bind, which supplies views already checked for null.
   */
  private TipViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tipDescription,
      @NonNull ImageView tipImage, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.tipDescription = tipDescription;
    this.tipImage = tipImage;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when the caller asks to attach; parent here only supplies layout
    // params, and the add follows explicitly.
    View root = inflater.inflate(R.layout.tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Description is checked first, then image, then title; if the layout lacks both tip_image
      // and tip_title, only tip_image appears in the error.
      id = R.id.tip_description;
      TextView tipDescription = rootView.findViewById(id);
      if (tipDescription == null) {
        break missingId;
      }

      id = R.id.tip_image;
      ImageView tipImage = rootView.findViewById(id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all three children are found, so a wrong
      // root type surfaces as ClassCastException rather than as a missing-view error.
      return new TipViewBinding((RelativeLayout) rootView, tipDescription, tipImage, tipTitle);
    }
    // getResourceName gives the package-qualified entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
