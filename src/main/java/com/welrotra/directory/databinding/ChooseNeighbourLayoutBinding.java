/*
 * Binds the choose_neighbour_layout screen: a ConstraintLayout root holding an Epoxy recycler
 * view, a swipe-refresh wrapper, search areas, an address notice, a settings link and a title,
 * plus two included sub-layouts. bind() walks the nine required IDs in order and, for the two
 * includes, hands the found view to the nested binding class, so the outer binding exposes them as
 * ChooseNeighbourEmptyLayoutBinding and ChooseNeigbourSearchBinding rather than raw views. The
 * first missing ID stops the walk and is reported; views after it are never looked up.
 */
package com.welrotra.directory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.directory.R;
import com.welrotra.view.NDSwipeRefreshLayout;

public final class ChooseNeighbourLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView chooseNeighbourEpoxyRecyclerview;

  @NonNull
  public final NDSwipeRefreshLayout chooseNeighbourSwipeRefresh;

  /**
   * Holds the nested binding, not the included view; the include's root is reached through
   * errorLayout.getRoot().
   */
  @NonNull
  public final ChooseNeighbourEmptyLayoutBinding errorLayout;

  @NonNull
  public final LinearLayout linearLayoutAddressNotification;

  @NonNull
  public final ChooseNeigbourSearchBinding neighbourSearchLayout;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final TextView textViewChangeSettings;

  @NonNull
  public final TextView titleFake;

  private ChooseNeighbourLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView chooseNeighbourEpoxyRecyclerview,
      @NonNull NDSwipeRefreshLayout chooseNeighbourSwipeRefresh,
      @NonNull ChooseNeighbourEmptyLayoutBinding errorLayout,
      @NonNull LinearLayout linearLayoutAddressNotification,
      @NonNull ChooseNeigbourSearchBinding neighbourSearchLayout,
      @NonNull LinearLayoutCompat searchLayout, @NonNull LinearLayout searchResultLayout,
      @NonNull TextView textViewChangeSettings, @NonNull TextView titleFake) {
    this.rootView = rootView;
    this.chooseNeighbourEpoxyRecyclerview = chooseNeighbourEpoxyRecyclerview;
    this.chooseNeighbourSwipeRefresh = chooseNeighbourSwipeRefresh;
    this.errorLayout = errorLayout;
    this.linearLayoutAddressNotification = linearLayoutAddressNotification;
    this.neighbourSearchLayout = neighbourSearchLayout;
    this.searchLayout = searchLayout;
    this.searchResultLayout = searchResultLayout;
    this.textViewChangeSettings = textViewChangeSettings;
    this.titleFake = titleFake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseNeighbourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseNeighbourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by addView below rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.choose_neighbour_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseNeighbourLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.choose_neighbour_epoxy_recyclerview;
      EpoxyRecyclerView chooseNeighbourEpoxyRecyclerview = rootView.findViewById(id);
      if (chooseNeighbourEpoxyRecyclerview == null) {
        break missingId;
      }

      id = R.id.choose_neighbour_swipeRefresh;
      NDSwipeRefreshLayout chooseNeighbourSwipeRefresh = rootView.findViewById(id);
      if (chooseNeighbourSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Fetched as a plain View because its type is checked by the nested bind, which casts it to
      // ConstraintLayout.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs at once; if a view inside the include is missing it throws its own
      // NullPointerException naming the inner ID, such as try_again_btn rather than error_layout,
      // and the outer lookups stop there.
      ChooseNeighbourEmptyLayoutBinding binding_errorLayout = ChooseNeighbourEmptyLayoutBinding.bind(errorLayout);

      id = R.id.linearLayoutAddressNotification;
      LinearLayout linearLayoutAddressNotification = rootView.findViewById(id);
      if (linearLayoutAddressNotification == null) {
        break missingId;
      }

      id = R.id.neighbour_search_layout;
      View neighbourSearchLayout = rootView.findViewById(id);
      if (neighbourSearchLayout == null) {
        break missingId;
      }
      // The same holds for the search include: its root must be a LinearLayoutCompat holding
      // search_cancel, search_close_btn and search_field, or the nested bind throws before
      // search_layout is checked.
      ChooseNeigbourSearchBinding binding_neighbourSearchLayout = ChooseNeigbourSearchBinding.bind(neighbourSearchLayout);

      id = R.id.search_layout;
      LinearLayoutCompat searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_result_layout;
      LinearLayout searchResultLayout = rootView.findViewById(id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.textViewChangeSettings;
      TextView textViewChangeSettings = rootView.findViewById(id);
      if (textViewChangeSettings == null) {
        break missingId;
      }

      id = R.id.title_fake;
      TextView titleFake = rootView.findViewById(id);
      if (titleFake == null) {
        break missingId;
      }

      // The root cast comes only after all nine lookups succeed, so a root of another class with
      // every child present throws ClassCastException here instead of the missing-view error.
      return new ChooseNeighbourLayoutBinding((ConstraintLayout) rootView,
          chooseNeighbourEpoxyRecyclerview, chooseNeighbourSwipeRefresh, binding_errorLayout,
          linearLayoutAddressNotification, binding_neighbourSearchLayout, searchLayout,
          searchResultLayout, textViewChangeSettings, titleFake);
    }
    // Only outer lookups reach here, so the ID in the message is one of the nine outer IDs;
    // failures inside the includes are thrown from the nested bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
