/*
 * Binds a simple list header: a LinearLayout root with three TextViews, for audience text,
 * category text and a nearby-customize label, each found by id. Both inflate overloads create the
 * root and call bind. bind checks the children in that order and either builds the binding or
 * throws a NullPointerException naming the first id not found.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class SimpleListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAudienceText;

  @NonNull
  public final TextView textViewCategoryText;

  @NonNull
  public final TextView textViewNearbyCustomize;

  /**
   * Private, so a binding exists only after bind has found all three text views.
   */
  private SimpleListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewAudienceText, @NonNull TextView textViewCategoryText,
      @NonNull TextView textViewNearbyCustomize) {
    this.rootView = rootView;
    this.textViewAudienceText = textViewAudienceText;
    this.textViewCategoryText = textViewCategoryText;
    this.textViewNearbyCustomize = textViewNearbyCustomize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; when attachToParent is true, it
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.simple_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run audience, category, then nearby-customize, and the block is left at the first
    // miss. If only the category view is missing, the message names textViewCategoryText.
    missingId: {
      id = R.id.textViewAudienceText;
      TextView textViewAudienceText = rootView.findViewById(id);
      if (textViewAudienceText == null) {
        break missingId;
      }

      id = R.id.textViewCategoryText;
      TextView textViewCategoryText = rootView.findViewById(id);
      if (textViewCategoryText == null) {
        break missingId;
      }

      id = R.id.textViewNearbyCustomize;
      TextView textViewNearbyCustomize = rootView.findViewById(id);
      if (textViewNearbyCustomize == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after all lookups
      // passed.
      return new SimpleListHeaderBinding((LinearLayout) rootView, textViewAudienceText,
          textViewCategoryText, textViewNearbyCustomize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
