/*
 * Turns the geo_tag_search layout into an object holding its LinearLayout root and seven views as
 * typed final fields. bind finds six children by id in order and takes the seventh,
 * searchContainer, as the root itself. That one needs no lookup and cannot be reported missing. If
 * any lookup returns null, bind throws with that id's resource name and returns nothing.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.feed.R;

public final class GeoTagSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteSearch;

  @NonNull
  public final TextView noSearchResults;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final View searchOverlay;

  /**
   * Typed as EpoxyRecyclerView, so the view under search_results must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView searchResults;

  @NonNull
  public final EditText searchText;

  private GeoTagSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteSearch,
      @NonNull TextView noSearchResults, @NonNull LinearLayout searchBar,
      @NonNull LinearLayout searchContainer, @NonNull View searchOverlay,
      @NonNull EpoxyRecyclerView searchResults, @NonNull EditText searchText) {
    this.rootView = rootView;
    this.deleteSearch = deleteSearch;
    this.noSearchResults = noSearchResults;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.searchOverlay = searchOverlay;
    this.searchResults = searchResults;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.geo_tag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoTagSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.delete_search;
      ImageView deleteSearch = rootView.findViewById(id);
      if (deleteSearch == null) {
        break missingId;
      }

      id = R.id.no_search_results;
      TextView noSearchResults = rootView.findViewById(id);
      if (noSearchResults == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // No findViewById here: the root is cast directly. A root that is not a LinearLayout throws
      // ClassCastException at this step, after the first three lookups have passed.
      LinearLayout searchContainer = (LinearLayout) rootView;

      id = R.id.search_overlay;
      View searchOverlay = rootView.findViewById(id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.search_results;
      EpoxyRecyclerView searchResults = rootView.findViewById(id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      return new GeoTagSearchBinding((LinearLayout) rootView, deleteSearch, noSearchResults,
          searchBar, searchContainer, searchOverlay, searchResults, searchText);
    }
    // id holds the last lookup assigned before the break. searchContainer never sets it, so the
    // message can only name one of the six looked-up views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
