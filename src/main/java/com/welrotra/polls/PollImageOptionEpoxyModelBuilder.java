/*
 * Declares the fluent setters for configuring a PollImageOptionEpoxyModel_ in an Epoxy list; each
 * method returns the builder, so calls can be chained. The setters cover identity through the id
 * overloads and layout, and poll content such as ids, option text, image, colour and vote
 * percentage. Other setters cover display flags for voting, authorship, quiz, editing and detail
 * modes, plus click and action callbacks. Epoxy lifecycle hooks for bind, unbind, visibility and
 * grid span complete the set.
 */
package com.welrotra.polls;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.adapter.OnActionListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.media.Image;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unchecked")
public interface PollImageOptionEpoxyModelBuilder {
  /**
   * Epoxy reduces each id overload to a single long model id, so two options shown in the same
   * controller should not be given the same key or numbers.
   */
  PollImageOptionEpoxyModelBuilder id(long id);

  PollImageOptionEpoxyModelBuilder id(long id1, long id2);

  PollImageOptionEpoxyModelBuilder id(CharSequence key);

  PollImageOptionEpoxyModelBuilder id(CharSequence key, long id);

  PollImageOptionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PollImageOptionEpoxyModelBuilder id(Number... ids);

  PollImageOptionEpoxyModelBuilder layout(int layoutRes);

  PollImageOptionEpoxyModelBuilder postId(String postId);

  PollImageOptionEpoxyModelBuilder pollOptionText(String pollOptionText);

  PollImageOptionEpoxyModelBuilder pollId(String pollId);

  /**
   * Nullable, so an option may have no image; viewerResponse, answerId and pollOptionColor below
   * also accept null.
   */
  PollImageOptionEpoxyModelBuilder image(@Nullable Image image);

  /**
   * Each click property has two overloads: the Epoxy form also receives the model and its
   * ViewBindingHolder along with the clicked view, while the other takes a plain Android
   * View.OnClickListener.
   */
  PollImageOptionEpoxyModelBuilder activateShimmerListener(
      OnModelClickListener<PollImageOptionEpoxyModel_, ViewBindingHolder> activateShimmerListener);

  PollImageOptionEpoxyModelBuilder activateShimmerListener(View.OnClickListener activateShimmerListener);

  PollImageOptionEpoxyModelBuilder clickListener(
      OnModelClickListener<PollImageOptionEpoxyModel_, ViewBindingHolder> clickListener);

  PollImageOptionEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

  PollImageOptionEpoxyModelBuilder onActionListener(OnActionListener onActionListener);

  PollImageOptionEpoxyModelBuilder viewerResponse(@Nullable String viewerResponse);

  PollImageOptionEpoxyModelBuilder answerId(@Nullable String answerId);

  PollImageOptionEpoxyModelBuilder pollOptionId(String pollOptionId);

  /**
   * Flags such as editability, quiz rendering, vote state, authorship and poll openness are plain
   * booleans with no defaults declared here, so callers set each one they rely on.
   */
  PollImageOptionEpoxyModelBuilder isEditable(boolean isEditable);

  PollImageOptionEpoxyModelBuilder renderQuizPoll(boolean renderQuizPoll);

  PollImageOptionEpoxyModelBuilder optionIndex(int optionIndex);

  PollImageOptionEpoxyModelBuilder pollOptionColor(@Nullable String pollOptionColor);

  PollImageOptionEpoxyModelBuilder pollOptionVotePercentage(String pollOptionVotePercentage);

  PollImageOptionEpoxyModelBuilder hasVoted(boolean hasVoted);

  PollImageOptionEpoxyModelBuilder userIsAuthor(boolean userIsAuthor);

  PollImageOptionEpoxyModelBuilder seeMoreOptionsVisible(boolean seeMoreOptionsVisible);

  PollImageOptionEpoxyModelBuilder forDetail(boolean forDetail);

  PollImageOptionEpoxyModelBuilder verificationBottomsheet(
      VerificationBottomsheet verificationBottomsheet);

  PollImageOptionEpoxyModelBuilder pollIsOpen(boolean pollIsOpen);

  /**
   * Runs when the model is bound to or unbound from its ViewBindingHolder, receiving the model and
   * holder, for example to start or release view work tied to that binding.
   */
  PollImageOptionEpoxyModelBuilder onBind(
      OnModelBoundListener<PollImageOptionEpoxyModel_, ViewBindingHolder> onModelBoundListener);

  PollImageOptionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PollImageOptionEpoxyModel_, ViewBindingHolder> onModelUnboundListener);

  /**
   * Epoxy only delivers visibility callbacks when a visibility tracker is attached to the
   * RecyclerView showing this model.
   */
  PollImageOptionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PollImageOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  PollImageOptionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PollImageOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * Lets this option choose how many grid spans it fills, given the total span count, its position
   * and the item count.
   */
  PollImageOptionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
