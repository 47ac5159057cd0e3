/*
 * Wraps the view tree of the recommendation bottom modal layout and exposes its five named child
 * views as typed fields. Both inflate overloads end in bind. bind resolves every child by id and
 * only then calls the private constructor. If a child is missing, bind throws a
 * NullPointerException naming the first absent id, so a returned binding has every field filled.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.feed.R;

public final class RecommendationBottomModalBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText recommendationBottomModalInputEditText;

  @NonNull
  public final TextInputLayout recommendationBottomModalInputLayout;

  @NonNull
  public final Button recommendationBottomModalSkip;

  @NonNull
  public final Button recommendationBottomModalSubmit;

  @NonNull
  public final TextView recommendationBottomModalTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private RecommendationBottomModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText recommendationBottomModalInputEditText,
      @NonNull TextInputLayout recommendationBottomModalInputLayout,
      @NonNull Button recommendationBottomModalSkip, @NonNull Button recommendationBottomModalSubmit,
      @NonNull TextView recommendationBottomModalTitle) {
    this.rootView = rootView;
    this.recommendationBottomModalInputEditText = recommendationBottomModalInputEditText;
    this.recommendationBottomModalInputLayout = recommendationBottomModalInputLayout;
    this.recommendationBottomModalSkip = recommendationBottomModalSkip;
    this.recommendationBottomModalSubmit = recommendationBottomModalSubmit;
    this.recommendationBottomModalTitle = recommendationBottomModalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static RecommendationBottomModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationBottomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left to the check below. When attachToParent is true, parent must not be null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recommendation_bottom_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationBottomModalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the most recent lookup, so when a lookup returns null and the
    // block is left, the code after it reports exactly that id. Lookups run in field order, so
    // with both buttons missing, the skip button's id is the one reported.
    missingId: {
      id = R.id.recommendation_bottom_modal_input_edit_text;
      TextInputEditText recommendationBottomModalInputEditText = rootView.findViewById(id);
      if (recommendationBottomModalInputEditText == null) {
        break missingId;
      }

      id = R.id.recommendation_bottom_modal_input_layout;
      TextInputLayout recommendationBottomModalInputLayout = rootView.findViewById(id);
      if (recommendationBottomModalInputLayout == null) {
        break missingId;
      }

      id = R.id.recommendation_bottom_modal_skip;
      Button recommendationBottomModalSkip = rootView.findViewById(id);
      if (recommendationBottomModalSkip == null) {
        break missingId;
      }

      id = R.id.recommendation_bottom_modal_submit;
      Button recommendationBottomModalSubmit = rootView.findViewById(id);
      if (recommendationBottomModalSubmit == null) {
        break missingId;
      }

      id = R.id.recommendation_bottom_modal_title;
      TextView recommendationBottomModalTitle = rootView.findViewById(id);
      if (recommendationBottomModalTitle == null) {
        break missingId;
      }

      return new RecommendationBottomModalBinding((ConstraintLayout) rootView,
          recommendationBottomModalInputEditText, recommendationBottomModalInputLayout,
          recommendationBottomModalSkip, recommendationBottomModalSubmit,
          recommendationBottomModalTitle);
    }
    // Reached only when some child was not found; getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
