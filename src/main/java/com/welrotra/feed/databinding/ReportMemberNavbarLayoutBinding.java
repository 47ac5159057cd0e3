/*
 * Binds the report member navbar layout, whose FrameLayout root holds one required Button found by
 * id. Both inflate overloads end in bind, which either returns a binding with the button set or
 * throws a NullPointerException naming the missing id.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class ReportMemberNavbarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button navButton;

  private ReportMemberNavbarLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button navButton) {
    this.rootView = rootView;
    this.navButton = navButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMemberNavbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMemberNavbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_member_navbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMemberNavbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only id this block can report as missing is nav_button.
    missingId: {
      id = R.id.nav_button;
      Button navButton = rootView.findViewById(id);
      if (navButton == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's top view is not a FrameLayout.
      return new ReportMemberNavbarLayoutBinding((FrameLayout) rootView, navButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
