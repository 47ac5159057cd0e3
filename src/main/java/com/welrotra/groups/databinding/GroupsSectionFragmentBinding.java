/*
 * Ties the groups section layout to typed fields: inflate loads the layout and hands its root to
 * bind, which finds the swipe-refresh view and the Epoxy list by id and wraps them. The root must
 * itself be a ScreenLayout, and it fills both rootView and screenLayout. If a child is missing,
 * bind stops at the first absent one and throws a NullPointerException naming that id's resource.
 */
package com.welrotra.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.navigation.ScreenLayout;
import com.welrotra.groups.R;

public final class GroupsSectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ScreenLayout rootView;

  @NonNull
  public final ScreenLayout screenLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EpoxyRecyclerView groupsRecyclerView;

  private GroupsSectionFragmentBinding(@NonNull ScreenLayout rootView, @NonNull ScreenLayout screenLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EpoxyRecyclerView groupsRecyclerView) {
    this.rootView = rootView;
    this.screenLayout = screenLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.groupsRecyclerView = groupsRecyclerView;
  }

  @Override
  @NonNull
  public ScreenLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsSectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsSectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach off and adds the view afterwards, so the returned binding always wraps
    // the layout's own root rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.groups_section_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsSectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.groups_recycler_view;
      EpoxyRecyclerView groupsRecyclerView = rootView.findViewById(id);
      if (groupsRecyclerView == null) {
        break missingId;
      }

      // The same root fills two fields because the layout's top view is the screen layout; a root
      // of another type throws ClassCastException.
      return new GroupsSectionFragmentBinding((ScreenLayout) rootView, (ScreenLayout) rootView, swipeRefreshLayout, groupsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
