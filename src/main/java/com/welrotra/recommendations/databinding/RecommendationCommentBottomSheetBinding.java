/*
 * Inflates the comment bottom sheet layout and holds typed references to its add and cancel
 * buttons, comment body field and its layout, title, and the visible-to label and option texts.
 * bind looks up the seven children in a fixed order and throws on the first missing one, naming it
 * by resource name, so a returned binding has every field set. The body field uses the Material
 * TextInputEditText while its layout and both buttons use the app's own blocks types, and the
 * inflated XML must declare matching classes.
 */
package com.welrotra.recommendations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.recommendations.R;

public final class RecommendationCommentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button here is the app's blocks button type, not android.widget.Button.
   */
  @NonNull
  public final Button recommendationCommentAddButton;

  /**
   * Material text field; its layout below is the blocks TextInputLayout instead.
   */
  @NonNull
  public final TextInputEditText recommendationCommentBody;

  @NonNull
  public final TextInputLayout recommendationCommentBodyLayout;

  @NonNull
  public final Button recommendationCommentCancelButton;

  @NonNull
  public final TextView recommendationCommentTitle;

  @NonNull
  public final TextView recommendationCommentVisibleTo;

  @NonNull
  public final TextView recommendationCommentVisibleToOption;

  private RecommendationCommentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button recommendationCommentAddButton,
      @NonNull TextInputEditText recommendationCommentBody,
      @NonNull TextInputLayout recommendationCommentBodyLayout,
      @NonNull Button recommendationCommentCancelButton,
      @NonNull TextView recommendationCommentTitle,
      @NonNull TextView recommendationCommentVisibleTo,
      @NonNull TextView recommendationCommentVisibleToOption) {
    this.rootView = rootView;
    this.recommendationCommentAddButton = recommendationCommentAddButton;
    this.recommendationCommentBody = recommendationCommentBody;
    this.recommendationCommentBodyLayout = recommendationCommentBodyLayout;
    this.recommendationCommentCancelButton = recommendationCommentCancelButton;
    this.recommendationCommentTitle = recommendationCommentTitle;
    this.recommendationCommentVisibleTo = recommendationCommentVisibleTo;
    this.recommendationCommentVisibleToOption = recommendationCommentVisibleToOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the sheet's root for bind; attaching is done by hand just
    // after.
    View root = inflater.inflate(R.layout.recommendation_comment_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationCommentBottomSheetBinding bind(@NonNull View rootView) {
    // Id of the view being looked up; reported if that view is missing.
    int id;
    // Any break leaves id set to the view that was not found, skipping the constructor.
    missingId: {
      id = R.id.recommendation_comment_add_button;
      Button recommendationCommentAddButton = rootView.findViewById(id);
      if (recommendationCommentAddButton == null) {
        break missingId;
      }

      id = R.id.recommendation_comment_body;
      // If this id names a view of another class, the typed assignment throws ClassCastException
      // rather than taking the missing-id path.
      TextInputEditText recommendationCommentBody = rootView.findViewById(id);
      if (recommendationCommentBody == null) {
        break missingId;
      }

      id = R.id.recommendation_comment_body_layout;
      TextInputLayout recommendationCommentBodyLayout = rootView.findViewById(id);
      if (recommendationCommentBodyLayout == null) {
        break missingId;
      }

      id = R.id.recommendation_comment_cancel_button;
      Button recommendationCommentCancelButton = rootView.findViewById(id);
      if (recommendationCommentCancelButton == null) {
        break missingId;
      }

      id = R.id.recommendation_comment_title;
      TextView recommendationCommentTitle = rootView.findViewById(id);
      if (recommendationCommentTitle == null) {
        break missingId;
      }

      id = R.id.recommendation_comment_visible_to;
      TextView recommendationCommentVisibleTo = rootView.findViewById(id);
      if (recommendationCommentVisibleTo == null) {
        break missingId;
      }

      id = R.id.recommendation_comment_visible_to_option;
      TextView recommendationCommentVisibleToOption = rootView.findViewById(id);
      if (recommendationCommentVisibleToOption == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecommendationCommentBottomSheetBinding((ConstraintLayout) rootView,
          recommendationCommentAddButton, recommendationCommentBody,
          recommendationCommentBodyLayout, recommendationCommentCancelButton,
          recommendationCommentTitle, recommendationCommentVisibleTo,
          recommendationCommentVisibleToOption);
    }
    // getResourceName expands the numeric id into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
