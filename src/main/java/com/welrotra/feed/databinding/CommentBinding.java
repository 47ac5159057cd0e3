/*
 * Holds typed references to the views of the comment layout so callers skip repeated id lookups.
 * Either inflate overload builds the layout and hands its root to bind. bind looks up each
 * required child by id in a fixed order and either returns a fully populated binding or throws
 * naming the first id it failed to find. Every reference is resolved once, when bind runs, and the
 * fields are final, so the binding reflects the tree as it stood then. The root must be a
 * ConstraintLayout, and it doubles as commentContainer.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.view.EllipsizingExpandableParagraph;
import com.welrotra.core.view.EllipsizingTextView;
import com.welrotra.feed.R;
import com.welrotra.newsfeed.presenters.CommentBubbleLayout;

public final class CommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This reference stays pointed at the stub even after it is inflated, because ViewStub.inflate
   * removes the stub from the tree and returns the new view, so the inflated content is taken from
   * that call's return value rather than from this field.
   */
  @NonNull
  public final ViewStub actionbarStub;

  @NonNull
  public final LinearLayout commentAttachments;

  @NonNull
  public final EllipsizingTextView commentAuthorName;

  @NonNull
  public final EllipsizingExpandableParagraph commentBody;

  /**
   * Same object as the root view returned by getRoot, not a child found by id; bind supplies it by
   * casting the root.
   */
  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ImageView commentModerationOptions;

  @NonNull
  public final ImageView commentProfilePhoto;

  @NonNull
  public final LinearLayout commentProfilePhotoLayout;

  @NonNull
  public final CommentBubbleLayout commentsLayout;

  @NonNull
  public final ViewStub geoTag;

  @NonNull
  public final ViewStub moderationStub;

  @NonNull
  public final ViewStub photoLayout;

  @NonNull
  public final TextView recommendationDate;

  @NonNull
  public final LinearLayout recommendationLine;

  /**
   * Typed only as View, so bind accepts any kind of view carrying this id.
   */
  @NonNull
  public final View threadedAfter;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private CommentBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub actionbarStub,
      @NonNull LinearLayout commentAttachments, @NonNull EllipsizingTextView commentAuthorName,
      @NonNull EllipsizingExpandableParagraph commentBody,
      @NonNull ConstraintLayout commentContainer, @NonNull ImageView commentModerationOptions,
      @NonNull ImageView commentProfilePhoto,
      @NonNull LinearLayout commentProfilePhotoLayout,
      @NonNull CommentBubbleLayout commentsLayout, @NonNull ViewStub geoTag,
      @NonNull ViewStub moderationStub, @NonNull ViewStub photoLayout,
      @NonNull TextView recommendationDate, @NonNull LinearLayout recommendationLine,
      @NonNull View threadedAfter) {
    this.rootView = rootView;
    this.actionbarStub = actionbarStub;
    this.commentAttachments = commentAttachments;
    this.commentAuthorName = commentAuthorName;
    this.commentBody = commentBody;
    this.commentContainer = commentContainer;
    this.commentModerationOptions = commentModerationOptions;
    this.commentProfilePhoto = commentProfilePhoto;
    this.commentProfilePhotoLayout = commentProfilePhotoLayout;
    this.commentsLayout = commentsLayout;
    this.geoTag = geoTag;
    this.moderationStub = moderationStub;
    this.photoLayout = photoLayout;
    this.recommendationDate = recommendationDate;
    this.recommendationLine = recommendationLine;
    this.threadedAfter = threadedAfter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root is built
   * without a parent to derive its layout params from.
   */
  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * with a null parent and false, the root is returned unattached.
   */
  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while leaving the adding to the step below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from the comment layout. findViewById searches the root and
   * all its descendants. The first null result stops the scan, and the id reported is whichever
   * was assigned last; if commentAuthorName and geoTag were both absent, the exception names
   * commentAuthorName because it is checked earlier.
   */
  @NonNull
  public static CommentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.actionbar_stub;
      ViewStub actionbarStub = rootView.findViewById(id);
      if (actionbarStub == null) {
        break missingId;
      }

      id = R.id.comment_attachments;
      LinearLayout commentAttachments = rootView.findViewById(id);
      if (commentAttachments == null) {
        break missingId;
      }

      id = R.id.commentAuthorName;
      EllipsizingTextView commentAuthorName = rootView.findViewById(id);
      if (commentAuthorName == null) {
        break missingId;
      }

      id = R.id.commentBody;
      EllipsizingExpandableParagraph commentBody = rootView.findViewById(id);
      if (commentBody == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id
      // exception.
      ConstraintLayout commentContainer = (ConstraintLayout) rootView;

      id = R.id.commentModerationOptions;
      ImageView commentModerationOptions = rootView.findViewById(id);
      if (commentModerationOptions == null) {
        break missingId;
      }

      id = R.id.commentProfilePhoto;
      ImageView commentProfilePhoto = rootView.findViewById(id);
      if (commentProfilePhoto == null) {
        break missingId;
      }

      id = R.id.commentProfilePhotoLayout;
      LinearLayout commentProfilePhotoLayout = rootView.findViewById(id);
      if (commentProfilePhotoLayout == null) {
        break missingId;
      }

      id = R.id.commentsLayout;
      CommentBubbleLayout commentsLayout = rootView.findViewById(id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.geo_tag;
      ViewStub geoTag = rootView.findViewById(id);
      if (geoTag == null) {
        break missingId;
      }

      id = R.id.moderation_stub;
      ViewStub moderationStub = rootView.findViewById(id);
      if (moderationStub == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      ViewStub photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.recommendationDate;
      TextView recommendationDate = rootView.findViewById(id);
      if (recommendationDate == null) {
        break missingId;
      }

      id = R.id.recommendationLine;
      LinearLayout recommendationLine = rootView.findViewById(id);
      if (recommendationLine == null) {
        break missingId;
      }

      id = R.id.threadedAfter;
      View threadedAfter = rootView.findViewById(id);
      if (threadedAfter == null) {
        break missingId;
      }

      return new CommentBinding((ConstraintLayout) rootView, actionbarStub, commentAttachments,
          commentAuthorName, commentBody, commentContainer, commentModerationOptions,
          commentProfilePhoto, commentProfilePhotoLayout, commentsLayout, geoTag, moderationStub,
          photoLayout, recommendationDate, recommendationLine, threadedAfter);
    }
    // getResourceName returns the full package:type/entry name, so when commentBody is the first
    // missing view the message ends in the app's package followed by :id/commentBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
