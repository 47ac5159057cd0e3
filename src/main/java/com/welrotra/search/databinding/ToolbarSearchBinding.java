/*
 * Binds the toolbar_search layout, a LinearLayout root holding back and clear image buttons, an
 * EditText search box and an inner container. Both inflate overloads end in bind, which looks up
 * four children in order and throws naming the first missing id. searchLayout is the root itself,
 * taken after the lookups, so it and getRoot return the same view, while searchContainer is a
 * separate view found by id.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.search.R;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText searchBox;

  /**
   * Found by id as a descendant, so it is a different view from searchLayout.
   */
  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout searchLayout;

  private ToolbarSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView clearButton, @NonNull EditText searchBox,
      @NonNull LinearLayout searchContainer, @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchBox = searchBox;
    this.searchContainer = searchContainer;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // back_button is checked first, so if the back and clear buttons are both absent the message
    // names back_button.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.search_box;
      EditText searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout searchLayout = (LinearLayout) rootView;

      return new ToolbarSearchBinding((LinearLayout) rootView, backButton, clearButton, searchBox,
          searchContainer, searchLayout);
    }
    // id holds the id of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
