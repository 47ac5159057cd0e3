/*
 * Inflates the placeholder shown for a search with no results, binding a Button from the blocks
 * buttons package, an image and a title under a ConstraintLayout root. The inflate overloads
 * create the views and optionally attach them, then bind fetches the three children by id in
 * button, image, title order. Any child that cannot be found stops binding with a
 * NullPointerException naming that id.
 */
package com.welrotra.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.groups.R;

public final class GroupsEmptySearchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emptyResultsButton;

  @NonNull
  public final ImageView emptyResultsImage;

  @NonNull
  public final TextView emptyResultsTitle;

  private GroupsEmptySearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button emptyResultsButton, @NonNull ImageView emptyResultsImage,
      @NonNull TextView emptyResultsTitle) {
    this.rootView = rootView;
    this.emptyResultsButton = emptyResultsButton;
    this.emptyResultsImage = emptyResultsImage;
    this.emptyResultsTitle = emptyResultsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsEmptySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsEmptySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so root is this layout's top view; attachment, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.groups_empty_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsEmptySearchResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks sets which id is reported: a layout missing the image and the
      // title reports the image.
      id = R.id.empty_results_button;
      Button emptyResultsButton = rootView.findViewById(id);
      if (emptyResultsButton == null) {
        break missingId;
      }

      id = R.id.empty_results_image;
      ImageView emptyResultsImage = rootView.findViewById(id);
      if (emptyResultsImage == null) {
        break missingId;
      }

      id = R.id.empty_results_title;
      TextView emptyResultsTitle = rootView.findViewById(id);
      if (emptyResultsTitle == null) {
        break missingId;
      }

      // Every field has been found by this point, and the root cast requires a ConstraintLayout as
      // the layout's top element.
      return new GroupsEmptySearchResultsBinding((ConstraintLayout) rootView, emptyResultsButton,
          emptyResultsImage, emptyResultsTitle);
    }
    // getResourceName turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
