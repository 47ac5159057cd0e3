/*
 * Binds the neighborhood_follow_settings layout: a toolbar, an explore button, a loading bar and
 * an Epoxy recycler view under a ConstraintLayout root. Callers inflate with or without a parent,
 * which ends in bind, or bind an existing tree directly. bind looks the four views up in order and
 * throws on the first one absent, naming its resource. Otherwise the fields are set once and never
 * change.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.settings.R;

public final class NeighborhoodFollowSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar actionBarToolbar;

  /**
   * Button is the blocks library's own class, not android.widget.Button, so the view under
   * explore_button must be of that type or a subclass.
   */
  @NonNull
  public final Button exploreButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private NeighborhoodFollowSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar actionBarToolbar, @NonNull Button exploreButton,
      @NonNull ProgressBar loading, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBarToolbar = actionBarToolbar;
    this.exploreButton = exploreButton;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborhoodFollowSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodFollowSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching below keeps the ConstraintLayout root as
    // the value bind receives.
    View root = inflater.inflate(R.layout.neighborhood_follow_settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodFollowSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // R.id.action_bar_toolbar is also bound by the feed settings binding; findViewById searches
      // only this root's tree, so the two layouts do not clash.
      id = R.id.action_bar_toolbar;
      Toolbar actionBarToolbar = rootView.findViewById(id);
      if (actionBarToolbar == null) {
        break missingId;
      }

      id = R.id.explore_button;
      Button exploreButton = rootView.findViewById(id);
      if (exploreButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new NeighborhoodFollowSettingsBinding((ConstraintLayout) rootView, actionBarToolbar,
          exploreButton, loading, recyclerView);
    }
    // id still holds the view that was null; if loading and recycler_view were both absent, the
    // message names loading, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
