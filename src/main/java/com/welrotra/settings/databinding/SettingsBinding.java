/*
 * Gives typed access to the views of the settings layout, whose root is a CoordinatorLayout. bind
 * finds the bottom_nav and settings_list views by id, reuses the root as the vertical container,
 * and constructs the binding only if both lookups succeed. inflate loads the layout and delegates
 * to bind.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.navigation.CoreNavigation;
import com.welrotra.settings.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoreNavigation bottomNav;

  @NonNull
  public final EpoxyRecyclerView settingsList;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout settingsVerticalContainer;

  private SettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoreNavigation bottomNav,
      @NonNull EpoxyRecyclerView settingsList,
      @NonNull CoordinatorLayout settingsVerticalContainer) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.settingsList = settingsList;
    this.settingsVerticalContainer = settingsVerticalContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Resource ids with underscores, such as bottom_nav, back the camel-case fields. If both
      // lookups would fail, only the first missing one is reported.
      id = R.id.bottom_nav;
      CoreNavigation bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.settings_list;
      EpoxyRecyclerView settingsList = rootView.findViewById(id);
      if (settingsList == null) {
        break missingId;
      }

      // Cast without a lookup, so a root of another type throws ClassCastException rather than the
      // missing-view error.
      CoordinatorLayout settingsVerticalContainer = (CoordinatorLayout) rootView;

      return new SettingsBinding((CoordinatorLayout) rootView, bottomNav, settingsList,
          settingsVerticalContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
