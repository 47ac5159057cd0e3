/*
 * Binds the fragment_audience_picker layout, a ConstraintLayout holding a title TextView and an
 * EpoxyRecyclerView; inflate creates the tree, and bind finds both children before constructing,
 * so neither field is null.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.composition.R;

public final class FragmentAudiencePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audiencePickerTitle;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentAudiencePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audiencePickerTitle, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.audiencePickerTitle = audiencePickerTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudiencePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudiencePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_audience_picker, parent, false);
    // A null parent with this flag set makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudiencePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; the title is checked
    // before the recycler view.
    missingId: {
      id = R.id.audience_picker_title;
      TextView audiencePickerTitle = rootView.findViewById(id);
      if (audiencePickerTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAudiencePickerBinding((ConstraintLayout) rootView, audiencePickerTitle,
          recyclerView);
    }
    // Reports the missing view by resource name; for example, a tree without recycler_view fails
    // on the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
