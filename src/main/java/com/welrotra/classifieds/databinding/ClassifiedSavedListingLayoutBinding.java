/*
 * Binds the classified_saved_listing_layout: a ScreenLayout root holding an epoxy recycler, a
 * swipe refresh layout and two included layouts for the empty and error states. The included
 * layouts are exposed as their own binding objects rather than raw views. bind finds each
 * include's root by id and passes it to that layout's bind. Lookups run in a fixed order, and the
 * first missing id ends binding with an exception that names it.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.navigation.ScreenLayout;
import com.welrotra.classifieds.R;
import com.welrotra.view.NDSwipeRefreshLayout;

public final class ClassifiedSavedListingLayoutBinding implements ViewBinding {
  @NonNull
  private final ScreenLayout rootView;

  /**
   * A nested binding built from the view found under empty_saved_itemview; its child views are
   * reached through it, and errorSavedItemview works the same way.
   */
  @NonNull
  public final EmptySavedItemsBinding emptySavedItemview;

  @NonNull
  public final ErrorViewClassifiedsBinding errorSavedItemview;

  @NonNull
  public final EpoxyRecyclerView savedClassifiedEpoxyRecycler;

  @NonNull
  public final NDSwipeRefreshLayout savedClassifiedRefreshLayout;

  @NonNull
  public final ScreenLayout screenLayout;

  private ClassifiedSavedListingLayoutBinding(@NonNull ScreenLayout rootView,
      @NonNull EmptySavedItemsBinding emptySavedItemview,
      @NonNull ErrorViewClassifiedsBinding errorSavedItemview,
      @NonNull EpoxyRecyclerView savedClassifiedEpoxyRecycler,
      @NonNull NDSwipeRefreshLayout savedClassifiedRefreshLayout,
      @NonNull ScreenLayout screenLayout) {
    this.rootView = rootView;
    this.emptySavedItemview = emptySavedItemview;
    this.errorSavedItemview = errorSavedItemview;
    this.savedClassifiedEpoxyRecycler = savedClassifiedEpoxyRecycler;
    this.savedClassifiedRefreshLayout = savedClassifiedRefreshLayout;
    this.screenLayout = screenLayout;
  }

  @Override
  @NonNull
  public ScreenLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedSavedListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedSavedListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by a separate addView on parent, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.classified_saved_listing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedSavedListingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found as a plain View because its type is decided by the included layout;
      // only its presence is checked here.
      id = R.id.empty_saved_itemview;
      View emptySavedItemview = rootView.findViewById(id);
      if (emptySavedItemview == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if the nested bind throws, the error view,
      // recycler and refresh layout are never checked.
      EmptySavedItemsBinding binding_emptySavedItemview = EmptySavedItemsBinding.bind(emptySavedItemview);

      id = R.id.error_saved_itemview;
      View errorSavedItemview = rootView.findViewById(id);
      if (errorSavedItemview == null) {
        break missingId;
      }
      ErrorViewClassifiedsBinding binding_errorSavedItemview = ErrorViewClassifiedsBinding.bind(errorSavedItemview);

      id = R.id.saved_classified_epoxy_recycler;
      EpoxyRecyclerView savedClassifiedEpoxyRecycler = rootView.findViewById(id);
      if (savedClassifiedEpoxyRecycler == null) {
        break missingId;
      }

      id = R.id.saved_classified_refresh_layout;
      NDSwipeRefreshLayout savedClassifiedRefreshLayout = rootView.findViewById(id);
      if (savedClassifiedRefreshLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup, so it is the same object getRoot returns; the
      // cast fails unless the root is a ScreenLayout.
      ScreenLayout screenLayout = (ScreenLayout) rootView;

      return new ClassifiedSavedListingLayoutBinding((ScreenLayout) rootView,
          binding_emptySavedItemview, binding_errorSavedItemview, savedClassifiedEpoxyRecycler,
          savedClassifiedRefreshLayout, screenLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
