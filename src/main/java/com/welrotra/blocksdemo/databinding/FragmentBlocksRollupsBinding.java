/*
 * Binds the fragment_blocks_rollups layout: two ViewStubs, an EpoxyRecyclerView and a
 * LinearLayout, all held in final fields next to the ConstraintLayout root. inflate creates the
 * tree from the layout resource, optionally adds it to a parent, then calls bind. bind finds the
 * four views by id in a fixed order and throws naming the first one it cannot find.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksRollupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ViewStub itself, not what it later inflates. ViewStub.inflate() replaces the stub in
   * its parent and returns the new view, so code needing the inflated content must keep that
   * return value.
   */
  @NonNull
  public final ViewStub listRollupStub;

  /**
   * Typed as EpoxyRecyclerView, so the view with rollup_recycler_view in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final EpoxyRecyclerView rollupRecyclerView;

  @NonNull
  public final ViewStub rollupRootStub;

  @NonNull
  public final LinearLayout rollupsSection;

  private FragmentBlocksRollupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub listRollupStub, @NonNull EpoxyRecyclerView rollupRecyclerView,
      @NonNull ViewStub rollupRootStub, @NonNull LinearLayout rollupsSection) {
    this.rootView = rootView;
    this.listRollupStub = listRollupStub;
    this.rollupRecyclerView = rollupRecyclerView;
    this.rollupRootStub = rollupRootStub;
    this.rollupsSection = rollupsSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksRollupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksRollupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when a parent is given,
    // and the parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.fragment_blocks_rollups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksRollupsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so on a miss the error path below knows which id
    // failed. For example, a layout lacking rollups_section passes three lookups and then reports
    // rollups_section.
    missingId: {
      id = R.id.list_rollup_stub;
      ViewStub listRollupStub = rootView.findViewById(id);
      if (listRollupStub == null) {
        break missingId;
      }

      id = R.id.rollup_recycler_view;
      EpoxyRecyclerView rollupRecyclerView = rootView.findViewById(id);
      if (rollupRecyclerView == null) {
        break missingId;
      }

      id = R.id.rollup_root_stub;
      ViewStub rollupRootStub = rootView.findViewById(id);
      if (rollupRootStub == null) {
        break missingId;
      }

      id = R.id.rollups_section;
      LinearLayout rollupsSection = rootView.findViewById(id);
      if (rollupsSection == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is why every field can be
      // marked NonNull.
      return new FragmentBlocksRollupsBinding((ConstraintLayout) rootView, listRollupStub,
          rollupRecyclerView, rollupRootStub, rollupsSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
