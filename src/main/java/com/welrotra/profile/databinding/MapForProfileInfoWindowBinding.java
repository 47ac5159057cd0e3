/*
 * Inflates the map_for_profile_info_window layout, rooted at a LinearLayout, and binds three
 * required child views: an Avatar and two TextViews. Both inflate overloads lead to bind, which
 * looks up each id in a fixed order. The binding is constructed only when all three lookups
 * succeed. A missing view ends in a NullPointerException that names its resource.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.profile.R;

public final class MapForProfileInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the imported Avatar class; findViewById's result is cast to it on assignment, so a
   * view of another class under this id throws a ClassCastException in bind.
   */
  @NonNull
  public final Avatar imageViewUserProfile;

  @NonNull
  public final TextView textViewSnippet;

  @NonNull
  public final TextView textViewTitle;

  private MapForProfileInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Avatar imageViewUserProfile, @NonNull TextView textViewSnippet,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewUserProfile = imageViewUserProfile;
    this.textViewSnippet = textViewSnippet;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapForProfileInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapForProfileInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the inflate result; the parent, when given, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.map_for_profile_info_window, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapForProfileInfoWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is imageViewUserProfile, textViewSnippet, textViewTitle; if the first is
    // missing, neither text view is looked up and the message names imageViewUserProfile.
    missingId: {
      id = R.id.imageViewUserProfile;
      Avatar imageViewUserProfile = rootView.findViewById(id);
      if (imageViewUserProfile == null) {
        break missingId;
      }

      id = R.id.textViewSnippet;
      TextView textViewSnippet = rootView.findViewById(id);
      if (textViewSnippet == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires a LinearLayout root.
      return new MapForProfileInfoWindowBinding((LinearLayout) rootView, imageViewUserProfile,
          textViewSnippet, textViewTitle);
    }
    // Reached only through a break, with id holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
