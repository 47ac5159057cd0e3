/*
 * Binds the item_search_header layout, whose ConstraintLayout root holds a nested header
 * container, a divider, a progress bar, an info image and three text views. inflate builds the
 * tree and forwards its root to bind. bind resolves seven ids in alphabetical order. It returns a
 * fully built binding only when all seven are found and otherwise throws a NullPointerException
 * that names the first missing id.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.search.R;

@SuppressWarnings("PMD")
public final class ItemSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Found by a lookup of R.id.header rather than taken from the root. findViewById checks the root
   * itself before its descendants, so this is the root only if the root carries that id.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView partnershipsMoreInfo;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textMainTitle;

  @NonNull
  public final TextView textTimeFilter;

  private ItemSearchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout header, @NonNull ProgressBar loading,
      @NonNull ImageView partnershipsMoreInfo, @NonNull TextView textHeader,
      @NonNull TextView textMainTitle, @NonNull TextView textTimeFilter) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.loading = loading;
    this.partnershipsMoreInfo = partnershipsMoreInfo;
    this.textHeader = textHeader;
    this.textMainTitle = textMainTitle;
    this.textTimeFilter = textTimeFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater builds layout params from it, so the root keeps its
    // layout_ attributes. Attaching is done separately by addView when requested, and that step
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // If loading and text_header are both absent, the exception names loading because it is
      // checked first.
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.partnerships_more_info;
      ImageView partnershipsMoreInfo = rootView.findViewById(id);
      if (partnershipsMoreInfo == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_main_title;
      TextView textMainTitle = rootView.findViewById(id);
      if (textMainTitle == null) {
        break missingId;
      }

      id = R.id.text_time_filter;
      TextView textTimeFilter = rootView.findViewById(id);
      if (textTimeFilter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups have succeeded.
      return new ItemSearchHeaderBinding((ConstraintLayout) rootView, divider, header, loading,
          partnershipsMoreInfo, textHeader, textMainTitle, textTimeFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
