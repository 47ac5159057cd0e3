/*
 * Holds typed references to the views of the empty_state_search layout: the ConstraintLayout root,
 * a Button of the blocks library and a title TextView. The inflate methods inflate the layout and
 * pass its root to bind, which finds both children by ID. If either child is missing, bind throws
 * a NullPointerException naming the missing ID.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.search.R;

public final class EmptyStateSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although the name repeats the one used in ActivitySearchBinding, this field is the root of
   * empty_state_search itself.
   */
  @NonNull
  public final ConstraintLayout activitySearchContainer;

  /**
   * findViewById is generic, so a view of another class at this ID fails with a ClassCastException
   * in bind rather than returning null.
   */
  @NonNull
  public final Button noSearchResultsButton;

  @NonNull
  public final TextView noSearchResultsTitle;

  private EmptyStateSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySearchContainer, @NonNull Button noSearchResultsButton,
      @NonNull TextView noSearchResultsTitle) {
    this.rootView = rootView;
    this.activitySearchContainer = activitySearchContainer;
    this.noSearchResultsButton = noSearchResultsButton;
    this.noSearchResultsTitle = noSearchResultsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as passing a null parent with attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so with attachToParent true a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.empty_state_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateSearchBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    // id is updated before each lookup, so on a failed lookup it names the view that was not
    // found.
    missingId: {
      ConstraintLayout activitySearchContainer = (ConstraintLayout) rootView;

      id = R.id.no_search_results_button;
      Button noSearchResultsButton = rootView.findViewById(id);
      if (noSearchResultsButton == null) {
        break missingId;
      }

      // This lookup runs only if the button was found, so a layout missing both views reports the
      // button's ID.
      id = R.id.no_search_results_title;
      TextView noSearchResultsTitle = rootView.findViewById(id);
      if (noSearchResultsTitle == null) {
        break missingId;
      }

      return new EmptyStateSearchBinding((ConstraintLayout) rootView, activitySearchContainer,
          noSearchResultsButton, noSearchResultsTitle);
    }
    // The resource name is resolved only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
