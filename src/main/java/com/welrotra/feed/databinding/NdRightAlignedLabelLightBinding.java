/*
 * Binds a circular icon, a label and two LinearLayouts that a layout adds straight into a given
 * parent. The binding's root is therefore the parent itself rather than a view of its own, and
 * bind can also wrap any view already holding these four ids.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.view.NDCircularIconSmall;
import com.welrotra.feed.R;

import java.util.Objects;

public final class NdRightAlignedLabelLightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NDCircularIconSmall circularImageIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout linearLayoutBackground;

  @NonNull
  public final LinearLayout linearLayoutLabel;

  private NdRightAlignedLabelLightBinding(@NonNull View rootView,
      @NonNull NDCircularIconSmall circularImageIcon, @NonNull TextView label,
      @NonNull LinearLayout linearLayoutBackground, @NonNull LinearLayout linearLayoutLabel) {
    this.rootView = rootView;
    this.circularImageIcon = circularImageIcon;
    this.label = label;
    this.linearLayoutBackground = linearLayoutBackground;
    this.linearLayoutLabel = linearLayoutLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NdRightAlignedLabelLightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: a null one throws NullPointerException with the message parent before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so bind searches parent and
    // getRoot later returns it.
    inflater.inflate(R.layout.nd_right_aligned_label_light, parent);
    return bind(parent);
  }

  @NonNull
  public static NdRightAlignedLabelLightBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order: icon, label, background, then label container. The first null
    // leaves id at that view's id, so the message names the earliest missing view.
    missingId: {
      id = R.id.circularImageIcon;
      NDCircularIconSmall circularImageIcon = rootView.findViewById(id);
      if (circularImageIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.linearLayoutBackground;
      LinearLayout linearLayoutBackground = rootView.findViewById(id);
      if (linearLayoutBackground == null) {
        break missingId;
      }

      id = R.id.linearLayoutLabel;
      LinearLayout linearLayoutLabel = rootView.findViewById(id);
      if (linearLayoutLabel == null) {
        break missingId;
      }

      // No cast is made: the root stays a plain View, since it is whatever container was passed
      // in.
      return new NdRightAlignedLabelLightBinding(rootView, circularImageIcon, label,
          linearLayoutBackground, linearLayoutLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
