/*
 * Holds the views of the profile_interest_tags layout under a LinearLayout root: a FlowLayout for
 * tags, an add-tags LinearLayout, and add and edit TextViews. Each inflate overload inflates the
 * layout and passes the root to bind. bind looks up the four children in a fixed order and
 * constructs the binding only once all are found. The fields are final, so a binding stays tied to
 * the views it was built with, and inflating again yields new views and a new binding.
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

public final class ProfileInterestTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayoutTags;

  @NonNull
  public final LinearLayout linearLayoutAddTags;

  @NonNull
  public final TextView textViewAddTags;

  @NonNull
  public final TextView textViewEditTags;

  private ProfileInterestTagsBinding(@NonNull LinearLayout rootView,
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
  public static ProfileInterestTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInterestTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters for that parent
    // type; addView below then attaches the root exactly once.
    View root = inflater.inflate(R.layout.profile_interest_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInterestTagsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order. If both flowLayoutTags and textViewEditTags were missing, id
      // would still be R.id.flowLayoutTags when the block exits, and only that one is reported.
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

      // Reached only when all four lookups returned non-null.
      return new ProfileInterestTagsBinding((LinearLayout) rootView, flowLayoutTags,
          linearLayoutAddTags, textViewAddTags, textViewEditTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
