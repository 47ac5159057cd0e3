/*
 * Wraps an inflated sponsored_content_rec_count_layout so callers get typed references to its
 * divider and count text without repeated lookups. Both inflate paths end in bind, which finds
 * each required child, casts the root and passes everything to the private constructor. A missing
 * child raises NullPointerException naming the absent id. The root LinearLayout is reachable
 * twice, through getRoot and through sponsoredContentRecCountView.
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
import com.welrotra.view.misc.NDDividerHorizontal;

public final class SponsoredContentRecCountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NDDividerHorizontal divider;

  @NonNull
  public final TextView sponsoredContentRecCount;

  /**
   * Holds the same object as rootView, because bind casts the root view for both arguments instead
   * of looking up a child.
   */
  @NonNull
  public final LinearLayout sponsoredContentRecCountView;

  private SponsoredContentRecCountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NDDividerHorizontal divider, @NonNull TextView sponsoredContentRecCount,
      @NonNull LinearLayout sponsoredContentRecCountView) {
    this.rootView = rootView;
    this.divider = divider;
    this.sponsoredContentRecCount = sponsoredContentRecCount;
    this.sponsoredContentRecCountView = sponsoredContentRecCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredContentRecCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredContentRecCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params suited to that container, while false
    // keeps the view detached so the flag below alone decides attachment.
    View root = inflater.inflate(R.layout.sponsored_content_rec_count_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredContentRecCountLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing only the divider is reported.
      id = R.id.divider;
      NDDividerHorizontal divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sponsored_content_rec_count;
      TextView sponsoredContentRecCount = rootView.findViewById(id);
      if (sponsoredContentRecCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout sponsoredContentRecCountView = (LinearLayout) rootView;

      return new SponsoredContentRecCountLayoutBinding((LinearLayout) rootView, divider,
          sponsoredContentRecCount, sponsoredContentRecCountView);
    }
    // Reached only by a break, so id still holds the one id whose lookup returned null;
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
