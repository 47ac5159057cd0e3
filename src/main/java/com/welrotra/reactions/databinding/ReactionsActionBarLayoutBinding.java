/*
 * Wraps the views of the reactions action bar layout as typed fields, so callers can reach them
 * without repeated lookups. inflate adds the layout's views straight into a caller-supplied parent
 * and then binds that parent, which makes the parent the root. bind on its own works on any view
 * tree that already holds every required id. All seventeen view fields are set once, in the
 * private constructor, which bind calls only after every lookup has succeeded.
 */
package com.welrotra.reactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welrotra.reactions.R;

import java.util.Objects;

public final class ReactionsActionBarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout actionBarContent;

  @NonNull
  public final LinearLayout reactButton;

  @NonNull
  public final TextView reactText;

  @NonNull
  public final ImageView reaction1;

  @NonNull
  public final ImageView reaction2;

  @NonNull
  public final ImageView reaction3;

  @NonNull
  public final TextView reactionCount;

  @NonNull
  public final ImageView reactionImage;

  @NonNull
  public final FrameLayout reactionPile;

  @NonNull
  public final TextView releaseToCancel;

  @NonNull
  public final FrameLayout replyButton;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final FrameLayout shareButton;

  @NonNull
  public final TextView shareText;

  /**
   * Typed as plain View, so a view of any class carrying the spacer id is accepted.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView timestamp;

  /**
   * Reached only from bind, after each argument has been checked for null, so the constructor
   * itself does no checking.
   */
  private ReactionsActionBarLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout actionBarContent, @NonNull LinearLayout reactButton,
      @NonNull TextView reactText, @NonNull ImageView reaction1, @NonNull ImageView reaction2,
      @NonNull ImageView reaction3, @NonNull TextView reactionCount,
      @NonNull ImageView reactionImage, @NonNull FrameLayout reactionPile,
      @NonNull TextView releaseToCancel, @NonNull FrameLayout replyButton,
      @NonNull TextView replyCount, @NonNull TextView replyText, @NonNull FrameLayout shareButton,
      @NonNull TextView shareText, @NonNull View spacer, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.actionBarContent = actionBarContent;
    this.reactButton = reactButton;
    this.reactText = reactText;
    this.reaction1 = reaction1;
    this.reaction2 = reaction2;
    this.reaction3 = reaction3;
    this.reactionCount = reactionCount;
    this.reactionImage = reactionImage;
    this.reactionPile = reactionPile;
    this.releaseToCancel = releaseToCancel;
    this.replyButton = replyButton;
    this.replyCount = replyCount;
    this.replyText = replyText;
    this.shareButton = shareButton;
    this.shareText = shareText;
    this.spacer = spacer;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For bindings made by inflate this is the caller's parent, which can hold children beyond
    // this layout.
    return rootView;
  }

  @NonNull
  public static ReactionsActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", because the
    // layout is attached into parent and parent is then the search root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the new views to parent and returns
    // parent, so the result is ignored and parent is bound directly.
    inflater.inflate(R.layout.reactions_action_bar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ReactionsActionBarLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a failed lookup the code below
    // the block can name the missing view.
    int id;
    // Every break leaves this labeled block, skips the return and falls through to the exception.
    // Lookups run in a fixed order and stop at the first miss: if both reaction_2 and timestamp
    // are absent, only reaction_2 is reported and the later ids are never searched.
    missingId: {
      id = R.id.action_bar_content;
      // findViewById searches rootView and all of its descendants, so a matching id at any depth
      // is accepted; if an id repeats, only one of the matches is bound.
      LinearLayout actionBarContent = rootView.findViewById(id);
      if (actionBarContent == null) {
        break missingId;
      }

      id = R.id.reactButton;
      LinearLayout reactButton = rootView.findViewById(id);
      if (reactButton == null) {
        break missingId;
      }

      id = R.id.reactText;
      TextView reactText = rootView.findViewById(id);
      if (reactText == null) {
        break missingId;
      }

      id = R.id.reaction_1;
      ImageView reaction1 = rootView.findViewById(id);
      if (reaction1 == null) {
        break missingId;
      }

      id = R.id.reaction_2;
      ImageView reaction2 = rootView.findViewById(id);
      if (reaction2 == null) {
        break missingId;
      }

      id = R.id.reaction_3;
      ImageView reaction3 = rootView.findViewById(id);
      if (reaction3 == null) {
        break missingId;
      }

      id = R.id.reaction_count;
      TextView reactionCount = rootView.findViewById(id);
      if (reactionCount == null) {
        break missingId;
      }

      id = R.id.reactionImage;
      ImageView reactionImage = rootView.findViewById(id);
      if (reactionImage == null) {
        break missingId;
      }

      id = R.id.reaction_pile;
      FrameLayout reactionPile = rootView.findViewById(id);
      if (reactionPile == null) {
        break missingId;
      }

      id = R.id.release_to_cancel;
      TextView releaseToCancel = rootView.findViewById(id);
      if (releaseToCancel == null) {
        break missingId;
      }

      id = R.id.reply_button;
      FrameLayout replyButton = rootView.findViewById(id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.reply_count;
      TextView replyCount = rootView.findViewById(id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.reply_text;
      TextView replyText = rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.share_button;
      FrameLayout shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, which is what lets the fields
      // be declared NonNull.
      return new ReactionsActionBarLayoutBinding(rootView, actionBarContent, reactButton, reactText,
          reaction1, reaction2, reaction3, reactionCount, reactionImage, reactionPile,
          releaseToCancel, replyButton, replyCount, replyText, shareButton, shareText, spacer,
          timestamp);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // view surfaces as a NullPointerException naming it rather than as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
