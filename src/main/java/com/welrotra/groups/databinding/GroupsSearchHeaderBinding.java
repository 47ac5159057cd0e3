/*
 * Inflates the groups search header, binding a cancel Button from the blocks buttons package, a
 * search field and the layout wrapping that field under a ConstraintLayout root. bind resolves
 * cancel, search bar and search bar parent by id in that order and returns only when all three
 * exist, otherwise throwing with the first missing id.
 */
package com.welrotra.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.groups.R;

public final class GroupsSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelSearch;

  /**
   * Both the edit field and its wrapping layout below come from the blocks textfields package, so
   * the views at these ids must be those classes.
   */
  @NonNull
  public final TextInputEditText searchBar;

  @NonNull
  public final TextInputLayout searchBarParent;

  private GroupsSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelSearch, @NonNull TextInputEditText searchBar,
      @NonNull TextInputLayout searchBarParent) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.searchBar = searchBar;
    this.searchBarParent = searchBarParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays unattached during inflation so bind receives the header itself; attachToParent
    // true adds it to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.groups_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsSearchHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_search;
      Button cancelSearch = rootView.findViewById(id);
      if (cancelSearch == null) {
        break missingId;
      }

      // The edit field and its parent are each looked up from rootView by their own ids, not
      // through each other, so both ids must appear somewhere in the header tree.
      id = R.id.search_bar;
      TextInputEditText searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_parent;
      TextInputLayout searchBarParent = rootView.findViewById(id);
      if (searchBarParent == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast needs a ConstraintLayout as the header's top
      // element.
      return new GroupsSearchHeaderBinding((ConstraintLayout) rootView, cancelSearch, searchBar,
          searchBarParent);
    }
    // Since cancel_search is checked first, a header missing it is reported under that id even if
    // the search views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
