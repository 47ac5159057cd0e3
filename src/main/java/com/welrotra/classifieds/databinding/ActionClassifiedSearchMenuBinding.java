/*
 * Wraps the search menu layout and exposes its root frame, an inner frame and the search icon as
 * fields. The inflate paths inflate detached, add the root to a parent if asked, then hand it to
 * bind. bind resolves both children by id, or throws with the resource name of the first one
 * missing.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class ActionClassifiedSearchMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout listingActionSearch;

  @NonNull
  public final ImageView searchIcon;

  private ActionClassifiedSearchMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listingActionSearch, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.listingActionSearch = listingActionSearch;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionClassifiedSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionClassifiedSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the inflated layout rather than the parent. The parent,
    // when given, still shapes the layout params.
    View root = inflater.inflate(R.layout.action_classified_search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionClassifiedSearchMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and id then still holds that view's
    // id for the error message.
    missingId: {
      id = R.id.listing_action_search;
      FrameLayout listingActionSearch = rootView.findViewById(id);
      if (listingActionSearch == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      // This cast throws if the root is not a FrameLayout.
      return new ActionClassifiedSearchMenuBinding((FrameLayout) rootView, listingActionSearch,
          searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
