/*
 * Binds one user reaction row: a ConstraintLayout root holding a name, a neighborhood text, an
 * avatar photo and a reaction image. The root is exposed twice, through getRoot and through the
 * layout field, and both hold the same object. inflate creates the row detached and adds it to
 * parent only when asked. bind then checks the four children in order and throws, naming the first
 * one that is missing.
 */
package com.welrotra.reactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.reactions.R;

public final class UserReactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, taken by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView neighborhood;

  @NonNull
  public final Avatar photo;

  @NonNull
  public final ImageView reactionImage;

  private UserReactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView name, @NonNull TextView neighborhood,
      @NonNull Avatar photo, @NonNull ImageView reactionImage) {
    this.rootView = rootView;
    this.layout = layout;
    this.name = name;
    this.neighborhood = neighborhood;
    this.photo = photo;
    this.reactionImage = reactionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from attaching the row, while parent can still shape its layout
    // parameters.
    View root = inflater.inflate(R.layout.user_reaction_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReactionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the child lookups, the root is cast before any id is checked, so a root of another
      // type throws ClassCastException even when all four children exist.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      TextView neighborhood = rootView.findViewById(id);
      if (neighborhood == null) {
        break missingId;
      }

      id = R.id.photo;
      Avatar photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // Uses R.id.reactionImage, not R.id.reaction_image, so a row whose image uses the latter id
      // fails at this lookup.
      id = R.id.reactionImage;
      ImageView reactionImage = rootView.findViewById(id);
      if (reactionImage == null) {
        break missingId;
      }

      return new UserReactionItemBinding((ConstraintLayout) rootView, layout, name, neighborhood,
          photo, reactionImage);
    }
    // Turns the id of the failed lookup into its resource name; for example, a row without a
    // neighborhood view reports neighborhood and never searches photo or reactionImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
