/*
 * Binds the fragment_contact_invite layout to typed fields: a search bar with a clear icon, a
 * list, a progress bar, title and description text, and a continue button. inflate() inflates the
 * layout and calls bind(), which finds all nine child views by ID in a fixed order and throws on
 * the first one that is absent. The private constructor runs only when every lookup succeeds, so
 * every public field is non-null.
 */
package com.welrotra.contactupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.blocks.viewgroups.NDEpoxyRecyclerView;
import com.welrotra.contactupload.R;

public final class FragmentContactInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchIcon;

  @NonNull
  public final FrameLayout continueButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NDEpoxyRecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchBar;

  @NonNull
  public final TextInputLayout searchBarParent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private, so instances come only from bind(), which has already checked each view for null.
   */
  private FragmentContactInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchIcon, @NonNull FrameLayout continueButton,
      @NonNull TextView descriptionText, @NonNull ProgressBar progressBar,
      @NonNull NDEpoxyRecyclerView recyclerView, @NonNull TextInputEditText searchBar,
      @NonNull TextInputLayout searchBarParent, @NonNull TextView titleText,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.clearSearchIcon = clearSearchIcon;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchBarParent = searchBarParent;
    this.titleText = titleText;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() receives the layout's own root rather than the
    // parent. When attachToParent is true the root is added to parent afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_contact_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_search_icon;
      ImageView clearSearchIcon = rootView.findViewById(id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.id.continue_button;
      FrameLayout continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // IDs mix styles, with progressBar and recyclerView beside snake_case names such as
      // search_bar. Each R.id name must match the layout exactly, or the lookup returns null and
      // bind() throws.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NDEpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Looked up by ID, so this is a nested ConstraintLayout inside the root, not the root
      // itself.
      id = R.id.top_container;
      ConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentContactInviteBinding((ConstraintLayout) rootView, clearSearchIcon,
          continueButton, descriptionText, progressBar, recyclerView, searchBar, searchBarParent,
          titleText, topContainer);
    }
    // Reached only through a break, with id still naming the failed lookup. For example, a layout
    // without search_bar stops at that step, and the message carries the full resource name ending
    // in id/search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
