/*
 * Holds typed references to the views of the profile_favorites_tags layout: a FlowLayout, a
 * LinearLayout and two TextViews under a LinearLayout root. inflate builds the tree and hands it
 * to bind, which looks up the four children in order. The binding is built only when every lookup
 * succeeds; otherwise bind throws an exception naming the first missing ID.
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

import com.welrotra.profile.R;
import com.welrotra.profile.completer.fragment.FlowLayout;

public final class ProfileFavoritesTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.flowLayoutTags. The lookup result is assigned straight to the FlowLayout type,
   * so the view under that ID must be a FlowLayout or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final FlowLayout flowLayoutTags;

  @NonNull
  public final LinearLayout linearLayoutAddTags;

  @NonNull
  public final TextView textViewAddTags;

  @NonNull
  public final TextView textViewEditTags;

  private ProfileFavoritesTagsBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayoutTags, @NonNull LinearLayout linearLayoutAddTags,
      @NonNull TextView textViewAddTags, @NonNull TextView textViewEditTags) {
    this.rootView = rootView;
    this.flowLayoutTags = flowLayoutTags;
    this.linearLayoutAddTags = linearLayoutAddTags;
    this.textViewAddTags = textViewAddTags;
    this.textViewEditTags = textViewEditTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFavoritesTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFavoritesTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled by addView below, so a true flag with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.profile_favorites_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFavoritesTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flowLayoutTags;
      FlowLayout flowLayoutTags = rootView.findViewById(id);
      if (flowLayoutTags == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddTags;
      LinearLayout linearLayoutAddTags = rootView.findViewById(id);
      if (linearLayoutAddTags == null) {
        break missingId;
      }

      id = R.id.textViewAddTags;
      TextView textViewAddTags = rootView.findViewById(id);
      if (textViewAddTags == null) {
        break missingId;
      }

      id = R.id.textViewEditTags;
      TextView textViewEditTags = rootView.findViewById(id);
      if (textViewEditTags == null) {
        break missingId;
      }

      return new ProfileFavoritesTagsBinding((LinearLayout) rootView, flowLayoutTags,
          linearLayoutAddTags, textViewAddTags, textViewEditTags);
    }
    // Reached only after a break, with id holding the ID whose lookup returned null. For example,
    // it is R.id.flowLayoutTags if the tags container is absent, and in that case none of the
    // other views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
