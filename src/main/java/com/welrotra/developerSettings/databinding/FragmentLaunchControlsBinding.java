/*
 * Binds the views of the fragment_launch_controls layout to typed final fields. A caller either
 * inflates the layout through one of the two inflate methods, which hand the new view to bind, or
 * calls bind on a view it already has. bind casts the root to ConstraintLayout first, then looks
 * up eight child views by ID in a fixed order and throws on the first one it cannot find. A
 * returned binding therefore holds every view, and its fields never change after the private
 * constructor sets them.
 */
package com.welrotra.developerSettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.developerSettings.R;

public final class FragmentLaunchControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes that one reference in both
   * constructor positions.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final View headerBg;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icSettings;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private FragmentLaunchControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull View headerBg, @NonNull TextView headerTitle, @NonNull ImageView icBack, @NonNull ImageView icSettings, @NonNull ProgressBar progressBar, @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.headerBg = headerBg;
    this.headerTitle = headerTitle;
    this.icBack = icBack;
    this.icSettings = icSettings;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * With a null parent, the layout root gets no LayoutParams from a parent until it is added to
   * one.
   */
  @NonNull
  public static FragmentLaunchControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchControlsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes the inflater return the layout root itself for bind. Passing the parent
    // still builds LayoutParams from the root's layout_ attributes. If attachToRoot is true,
    // parent must be non-null for addView.
    View view = inflater.inflate(R.layout.fragment_launch_controls, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentLaunchControlsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // the ID checks start.
    ConstraintLayout container = (ConstraintLayout) rootView;
    // Always holds the ID being looked up, so the throw after the block names the lookup that
    // failed.
    int id;
    // Each null result breaks to the throw; falling through to the return means all eight views
    // were found.
    missingId: {
      id = R.id.epoxy_recycler_view;
      EpoxyRecyclerView epoxyRecyclerView = rootView.findViewById(id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_settings;
      ImageView icSettings = rootView.findViewById(id);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLaunchControlsBinding((ConstraintLayout) rootView, container, epoxyRecyclerView, headerBg, headerTitle, icBack, icSettings, progressBar, searchView, toolbar);
    }
    // Example: if epoxy_recycler_view, header_bg and header_title are found but ic_back is not, id
    // holds R.id.ic_back, and the message ends with its full resource name in the form
    // package:id/ic_back.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
