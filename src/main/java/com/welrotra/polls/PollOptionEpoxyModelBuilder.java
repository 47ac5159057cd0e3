/*
 * Declares the chainable setters for PollOptionEpoxyModel_, which shows a poll option. Each method
 * returns the builder so calls can be strung together, and the listener overloads are typed to
 * that model and ViewBindingHolder. The set of methods matches the image option model's setters
 * except that it has no image method.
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
import com.welrotra.unverifiedFeed.VerificationBottomsheet;

import org.jetbrains.annotations.Nullable;

public interface PollOptionEpoxyModelBuilder {
  PollOptionEpoxyModelBuilder pollOptionId(String pollOptionId);

  PollOptionEpoxyModelBuilder pollOptionText(String pollOptionText);

  PollOptionEpoxyModelBuilder pollOptionVotePercentage(String pollOptionVotePercentage);

  PollOptionEpoxyModelBuilder postId(String postId);

  PollOptionEpoxyModelBuilder pollId(String pollId);

  PollOptionEpoxyModelBuilder pollIsOpen(boolean pollIsOpen);

  PollOptionEpoxyModelBuilder isEditable(boolean isEditable);

  PollOptionEpoxyModelBuilder hasVoted(boolean hasVoted);

  PollOptionEpoxyModelBuilder forDetail(boolean forDetail);

  PollOptionEpoxyModelBuilder renderQuizPoll(boolean renderQuizPoll);

  PollOptionEpoxyModelBuilder seeMoreOptionsVisible(boolean seeMoreOptionsVisible);

  PollOptionEpoxyModelBuilder optionIndex(int optionIndex);

  PollOptionEpoxyModelBuilder pollOptionColor(@Nullable String pollOptionColor);

  PollOptionEpoxyModelBuilder viewerResponse(@Nullable String viewerResponse);

  PollOptionEpoxyModelBuilder answerId(@Nullable String answerId);

  PollOptionEpoxyModelBuilder userIsAuthor(boolean userIsAuthor);

  PollOptionEpoxyModelBuilder verificationBottomsheet(VerificationBottomsheet verificationBottomsheet);

  PollOptionEpoxyModelBuilder onActionListener(OnActionListener onActionListener);

  /**
   * Each click callback has two overloads. This one takes a listener that receives the model and
   * holder, and the next takes a plain View.OnClickListener.
   */
  PollOptionEpoxyModelBuilder clickListener(
      OnModelClickListener<PollOptionEpoxyModel_, ViewBindingHolder> clickListener);

  PollOptionEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

  PollOptionEpoxyModelBuilder activateShimmerListener(
      OnModelClickListener<PollOptionEpoxyModel_, ViewBindingHolder> activateShimmerListener);

  PollOptionEpoxyModelBuilder activateShimmerListener(View.OnClickListener activateShimmerListener);

  /**
   * The id overloads accept a single long, several numbers, a pair of longs, a string key, a
   * string key with extra keys, or a string key with a long.
   */
  PollOptionEpoxyModelBuilder id(long id);

  PollOptionEpoxyModelBuilder id(Number... ids);

  PollOptionEpoxyModelBuilder id(long id1, long id2);

  PollOptionEpoxyModelBuilder id(CharSequence key);

  PollOptionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PollOptionEpoxyModelBuilder id(CharSequence key, long id);

  PollOptionEpoxyModelBuilder layout(int layoutRes);

  PollOptionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four lifecycle setters take listener types parameterised on PollOptionEpoxyModel_ and
   * ViewBindingHolder. Their parameter names match the image model's stored listener fields.
   */
  PollOptionEpoxyModelBuilder onBind(
      OnModelBoundListener<PollOptionEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel);

  PollOptionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PollOptionEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel);

  PollOptionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PollOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

  PollOptionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PollOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel);
}
