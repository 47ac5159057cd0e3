/*
 * Holds typed references to six views of the badges-and-chips layout, whose root is a ScrollView.
 * inflate inflates the layout and passes the root to bind, which finds a LinearLayout, three Chip
 * views and two Epoxy lists by id in a fixed order. If all are found, it builds the binding;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.badges.Chip;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksBadgesAndChipsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A plain LinearLayout; bind only checks that it exists.
   */
  @NonNull
  public final LinearLayout badgesAddedProgrammatically;

  @NonNull
  public final Chip chipFilterEnabled;

  @NonNull
  public final Chip chipInput1;

  @NonNull
  public final Chip chipNumbered1;

  @NonNull
  public final EpoxyRecyclerView epoxyChips;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FragmentBlocksBadgesAndChipsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout badgesAddedProgrammatically, @NonNull Chip chipFilterEnabled,
      @NonNull Chip chipInput1, @NonNull Chip chipNumbered1, @NonNull EpoxyRecyclerView epoxyChips,
      @NonNull EpoxyRecyclerView epoxyList) {
    this.rootView = rootView;
    this.badgesAddedProgrammatically = badgesAddedProgrammatically;
    this.chipFilterEnabled = chipFilterEnabled;
    this.chipInput1 = chipInput1;
    this.chipNumbered1 = chipNumbered1;
    this.epoxyChips = epoxyChips;
    this.epoxyList = epoxyList;
  }

  /**
   * Returns the root typed as ScrollView, the same object given to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksBadgesAndChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksBadgesAndChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so root is the layout's own ScrollView; attaching, when
    // asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blocks_badges_and_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksBadgesAndChipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves the missing view's id behind for the
    // message. Example: if chip_input_1 is absent, the earlier two lookups succeed, and the
    // message names chip_input_1.
    missingId: {
      id = R.id.badges_added_programmatically;
      LinearLayout badgesAddedProgrammatically = rootView.findViewById(id);
      if (badgesAddedProgrammatically == null) {
        break missingId;
      }

      id = R.id.chip_filter_enabled;
      Chip chipFilterEnabled = rootView.findViewById(id);
      if (chipFilterEnabled == null) {
        break missingId;
      }

      id = R.id.chip_input_1;
      Chip chipInput1 = rootView.findViewById(id);
      if (chipInput1 == null) {
        break missingId;
      }

      id = R.id.chip_numbered_1;
      Chip chipNumbered1 = rootView.findViewById(id);
      if (chipNumbered1 == null) {
        break missingId;
      }

      id = R.id.epoxy_chips;
      EpoxyRecyclerView epoxyChips = rootView.findViewById(id);
      if (epoxyChips == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = rootView.findViewById(id);
      if (epoxyList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentBlocksBadgesAndChipsBinding((ScrollView) rootView,
          badgesAddedProgrammatically, chipFilterEnabled, chipInput1, chipNumbered1, epoxyChips,
          epoxyList);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
