/*
 * Binds the detail_newsfeed layout to typed view references. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up 33 child views by id and hands them, with the
 * root, to the private constructor. Every reference is final, so each field keeps the view found
 * at bind time for the life of that view tree. Whether a caller inflates a fresh tree or binds one
 * it already has, a layout missing any listed id fails in bind with a NullPointerException that
 * names the id.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;
import com.welrotra.view.NDSwipeRefreshLayout;
import com.welrotra.view.misc.NDProgressSpinnerInline;
import com.welrotra.view.text.EditTextSelectable;

/**
 * Holds the ConstraintLayout root and one public final reference per bound child. The constructor
 * is private, so bind is the only way to get an instance.
 */
public final class DetailNewsfeedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it was given to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar actionBarToolbar;

  @NonNull
  public final LinearLayout addAttachmentsButtons;

  @NonNull
  public final ImageView addGeotag;

  @NonNull
  public final ImageView addMedia;

  /**
   * This and uploadableMediaRecyclerView are bound as EpoxyRecyclerView, the Epoxy library's
   * RecyclerView subclass, so the views under both ids must be of that class.
   */
  @NonNull
  public final EpoxyRecyclerView authorDescriptionLayout;

  @NonNull
  public final ImageView closeReplyingToBar;

  @NonNull
  public final FrameLayout closedDiscussion;

  @NonNull
  public final TextView commentsClosed;

  @NonNull
  public final EditTextSelectable editTextMessageBody;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final LinearLayout emptyMessageContainer;

  @NonNull
  public final FrameLayout frameLayoutSend;

  @NonNull
  public final LinearLayout geoTagCommentComposer;

  @NonNull
  public final ImageView geoTagCommentComposerRemove;

  @NonNull
  public final TextView geoTagCommentComposerText;

  @NonNull
  public final ImageView imageReply;

  @NonNull
  public final LinearLayout linearLayoutSubscriptionStatusBanner;

  @NonNull
  public final FrameLayout mentionContainer;

  /**
   * A ConstraintLayout Group is a helper rather than a container: setting its visibility applies
   * to the views it references by id elsewhere in the same ConstraintLayout.
   */
  @NonNull
  public final Group mentionList;

  @NonNull
  public final RecyclerView mentionRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout replyBar;

  /**
   * A Barrier draws nothing. It places itself at the outer edge of the views it references, so
   * that other views can be constrained to it.
   */
  @NonNull
  public final Barrier replyBarrier;

  @NonNull
  public final LinearLayout replyTextContainer;

  @NonNull
  public final LinearLayout replyingToBar;

  @NonNull
  public final TextView replyingToName;

  @NonNull
  public final NDProgressSpinnerInline sendProgressBar;

  @NonNull
  public final NDSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewSubscriptionAction;

  /**
   * Bound as a plain View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View transparentOverlay;

  /**
   * Typed as the project's com.welrotra.blocks.buttons.Button, not android.widget.Button, so the
   * view under try_again_button must be of that class or a subclass.
   */
  @NonNull
  public final Button tryAgainButton;

  @NonNull
  public final EpoxyRecyclerView uploadableMediaRecyclerView;

  /**
   * Stores each argument unchanged, and bind passes them in field order. Adding a view means
   * adding a parameter here, an assignment below and a matching lookup in bind.
   */
  private DetailNewsfeedBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar actionBarToolbar,
      @NonNull LinearLayout addAttachmentsButtons, @NonNull ImageView addGeotag,
      @NonNull ImageView addMedia, @NonNull EpoxyRecyclerView authorDescriptionLayout,
      @NonNull ImageView closeReplyingToBar, @NonNull FrameLayout closedDiscussion,
      @NonNull TextView commentsClosed, @NonNull EditTextSelectable editTextMessageBody,
      @NonNull TextView emptyMessage, @NonNull LinearLayout emptyMessageContainer,
      @NonNull FrameLayout frameLayoutSend, @NonNull LinearLayout geoTagCommentComposer,
      @NonNull ImageView geoTagCommentComposerRemove, @NonNull TextView geoTagCommentComposerText,
      @NonNull ImageView imageReply, @NonNull LinearLayout linearLayoutSubscriptionStatusBanner,
      @NonNull FrameLayout mentionContainer, @NonNull Group mentionList,
      @NonNull RecyclerView mentionRecyclerview, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout replyBar,
      @NonNull Barrier replyBarrier, @NonNull LinearLayout replyTextContainer,
      @NonNull LinearLayout replyingToBar, @NonNull TextView replyingToName,
      @NonNull NDProgressSpinnerInline sendProgressBar,
      @NonNull NDSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewSubscriptionAction, @NonNull View transparentOverlay,
      @NonNull Button tryAgainButton, @NonNull EpoxyRecyclerView uploadableMediaRecyclerView) {
    this.rootView = rootView;
    this.actionBarToolbar = actionBarToolbar;
    this.addAttachmentsButtons = addAttachmentsButtons;
    this.addGeotag = addGeotag;
    this.addMedia = addMedia;
    this.authorDescriptionLayout = authorDescriptionLayout;
    this.closeReplyingToBar = closeReplyingToBar;
    this.closedDiscussion = closedDiscussion;
    this.commentsClosed = commentsClosed;
    this.editTextMessageBody = editTextMessageBody;
    this.emptyMessage = emptyMessage;
    this.emptyMessageContainer = emptyMessageContainer;
    this.frameLayoutSend = frameLayoutSend;
    this.geoTagCommentComposer = geoTagCommentComposer;
    this.geoTagCommentComposerRemove = geoTagCommentComposerRemove;
    this.geoTagCommentComposerText = geoTagCommentComposerText;
    this.imageReply = imageReply;
    this.linearLayoutSubscriptionStatusBanner = linearLayoutSubscriptionStatusBanner;
    this.mentionContainer = mentionContainer;
    this.mentionList = mentionList;
    this.mentionRecyclerview = mentionRecyclerview;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.replyBar = replyBar;
    this.replyBarrier = replyBarrier;
    this.replyTextContainer = replyTextContainer;
    this.replyingToBar = replyingToBar;
    this.replyingToName = replyingToName;
    this.sendProgressBar = sendProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewSubscriptionAction = textViewSubscriptionAction;
    this.transparentOverlay = transparentOverlay;
    this.tryAgainButton = tryAgainButton;
    this.uploadableMediaRecyclerView = uploadableMediaRecyclerView;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed more narrowly than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container. The caller must add the root somewhere itself.
   */
  @NonNull
  public static DetailNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false still lets the inflater build the root's
   * LayoutParams from it without adding the root. When attachToParent is true, parent must be
   * non-null because parent.addView is called directly.
   */
  @NonNull
  public static DetailNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater itself never attaches anything. Attaching
    // is left to the check below, which keeps the returned root equal to the layout's own root
    // view rather than parent.
    View root = inflater.inflate(R.layout.detail_newsfeed, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout, including one inflated elsewhere. It
   * returns a binding only when every lookup succeeds.
   */
  @NonNull
  public static DetailNewsfeedBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each break jumps past the return statement. The code after the block runs only when a lookup
    // came back null, and id then holds that lookup's id. Lookups stop at the first miss, so if
    // several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.action_bar_toolbar;
      // findViewById checks rootView and all of its descendants. Assigning to a typed local
      // inserts a cast, so a view of the wrong class throws ClassCastException here instead of
      // reaching the null check.
      Toolbar actionBarToolbar = rootView.findViewById(id);
      if (actionBarToolbar == null) {
        break missingId;
      }

      id = R.id.add_attachments_buttons;
      LinearLayout addAttachmentsButtons = rootView.findViewById(id);
      if (addAttachmentsButtons == null) {
        break missingId;
      }

      id = R.id.add_geotag;
      ImageView addGeotag = rootView.findViewById(id);
      if (addGeotag == null) {
        break missingId;
      }

      id = R.id.add_media;
      ImageView addMedia = rootView.findViewById(id);
      if (addMedia == null) {
        break missingId;
      }

      id = R.id.author_description_layout;
      EpoxyRecyclerView authorDescriptionLayout = rootView.findViewById(id);
      if (authorDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.close_replying_to_bar;
      ImageView closeReplyingToBar = rootView.findViewById(id);
      if (closeReplyingToBar == null) {
        break missingId;
      }

      id = R.id.closed_discussion;
      FrameLayout closedDiscussion = rootView.findViewById(id);
      if (closedDiscussion == null) {
        break missingId;
      }

      id = R.id.comments_closed;
      TextView commentsClosed = rootView.findViewById(id);
      if (commentsClosed == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase names. Each R.id name must match the
      // layout's android:id exactly, for example editTextMessageBody here and empty_message below.
      id = R.id.editTextMessageBody;
      EditTextSelectable editTextMessageBody = rootView.findViewById(id);
      if (editTextMessageBody == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_message_container;
      LinearLayout emptyMessageContainer = rootView.findViewById(id);
      if (emptyMessageContainer == null) {
        break missingId;
      }

      id = R.id.frameLayoutSend;
      FrameLayout frameLayoutSend = rootView.findViewById(id);
      if (frameLayoutSend == null) {
        break missingId;
      }

      id = R.id.geo_tag_comment_composer;
      LinearLayout geoTagCommentComposer = rootView.findViewById(id);
      if (geoTagCommentComposer == null) {
        break missingId;
      }

      id = R.id.geo_tag_comment_composer_remove;
      ImageView geoTagCommentComposerRemove = rootView.findViewById(id);
      if (geoTagCommentComposerRemove == null) {
        break missingId;
      }

      id = R.id.geo_tag_comment_composer_text;
      TextView geoTagCommentComposerText = rootView.findViewById(id);
      if (geoTagCommentComposerText == null) {
        break missingId;
      }

      id = R.id.imageReply;
      ImageView imageReply = rootView.findViewById(id);
      if (imageReply == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubscriptionStatusBanner;
      LinearLayout linearLayoutSubscriptionStatusBanner = rootView.findViewById(id);
      if (linearLayoutSubscriptionStatusBanner == null) {
        break missingId;
      }

      id = R.id.mentionContainer;
      FrameLayout mentionContainer = rootView.findViewById(id);
      if (mentionContainer == null) {
        break missingId;
      }

      // A Group is a View inside the ConstraintLayout, so findViewById finds it like any other
      // child, and its absence fails bind the same way.
      id = R.id.mentionList;
      Group mentionList = rootView.findViewById(id);
      if (mentionList == null) {
        break missingId;
      }

      id = R.id.mentionRecyclerview;
      RecyclerView mentionRecyclerview = rootView.findViewById(id);
      if (mentionRecyclerview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply_bar;
      ConstraintLayout replyBar = rootView.findViewById(id);
      if (replyBar == null) {
        break missingId;
      }

      id = R.id.reply_barrier;
      Barrier replyBarrier = rootView.findViewById(id);
      if (replyBarrier == null) {
        break missingId;
      }

      id = R.id.reply_text_container;
      LinearLayout replyTextContainer = rootView.findViewById(id);
      if (replyTextContainer == null) {
        break missingId;
      }

      id = R.id.replying_to_bar;
      LinearLayout replyingToBar = rootView.findViewById(id);
      if (replyingToBar == null) {
        break missingId;
      }

      id = R.id.replying_to_name;
      TextView replyingToName = rootView.findViewById(id);
      if (replyingToName == null) {
        break missingId;
      }

      id = R.id.sendProgressBar;
      NDProgressSpinnerInline sendProgressBar = rootView.findViewById(id);
      if (sendProgressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      NDSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewSubscriptionAction;
      TextView textViewSubscriptionAction = rootView.findViewById(id);
      if (textViewSubscriptionAction == null) {
        break missingId;
      }

      id = R.id.transparentOverlay;
      // Unlike the other lookups, this one cannot hit a ClassCastException, because the declared
      // type is View.
      View transparentOverlay = rootView.findViewById(id);
      if (transparentOverlay == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      Button tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.uploadable_media_recycler_view;
      EpoxyRecyclerView uploadableMediaRecyclerView = rootView.findViewById(id);
      if (uploadableMediaRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed. A root of another class therefore
      // throws ClassCastException here rather than the NullPointerException below.
      return new DetailNewsfeedBinding((ConstraintLayout) rootView, actionBarToolbar,
          addAttachmentsButtons, addGeotag, addMedia, authorDescriptionLayout, closeReplyingToBar,
          closedDiscussion, commentsClosed, editTextMessageBody, emptyMessage,
          emptyMessageContainer, frameLayoutSend, geoTagCommentComposer, geoTagCommentComposerRemove,
          geoTagCommentComposerText, imageReply, linearLayoutSubscriptionStatusBanner,
          mentionContainer, mentionList, mentionRecyclerview, progressBar, recyclerView, replyBar,
          replyBarrier, replyTextContainer, replyingToBar, replyingToName, sendProgressBar,
          swipeRefreshLayout, textViewSubscriptionAction, transparentOverlay, tryAgainButton,
          uploadableMediaRecyclerView);
    }
    // getResourceName converts the numeric id into its full package:type/entry name. For example,
    // a missing reply bar is reported by the entry reply_bar rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
