/*
 * Lets an Epoxy controller build and diff poll option rows through chained calls on
 * PollOptionEpoxyModel. Setters either write the base class's fields or call its setters, and each
 * returns the same instance; the no-argument overloads read the same state back. Epoxy calls addTo
 * when the model is added, handlePreBind before the bind, handlePostBind after it, then unbind and
 * the visibility callbacks. Each of those hooks forwards to the listener stored by the matching
 * onBind, onUnbind or onVisibility setter when one is set. equals and hashCode compare data
 * values, but for listeners they compare only whether one is set.
 */
package com.welrotra.polls;

import android.view.View;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.welrotra.adapter.OnActionListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import org.jetbrains.annotations.Nullable;

/**
 * Adds listener hooks and fluent setters to PollOptionEpoxyModel. Every setter of bound state calls onMutation
 * before writing, so a change after the model joins a controller is caught.
 */
public class PollOptionEpoxyModel_ extends PollOptionEpoxyModel implements GeneratedModel<ViewBindingHolder>, PollOptionEpoxyModelBuilder {
  /**
   * Run by handlePostBind after each bind; null means no listener. Only whether it is set counts
   * in equals and hashCode.
   */
  private OnModelBoundListener<PollOptionEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run by unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<PollOptionEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets the new visibility state before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<PollOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets the visible sizes and percentages before the base class handles them.
   */
  private OnModelVisibilityChangedListener<PollOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PollOptionEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The controller takes the model first; addWithDebugValidation then records the state that
    // both validate calls in the bind hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // Reports an error, with the position, if anything that feeds hashCode changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model is caught by
    // it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches changes made by the bind itself or by the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PollOptionEpoxyModel_ onBind(OnModelBoundListener<PollOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, so the listener sees a holder that is already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PollOptionEpoxyModel_ onUnbind(OnModelUnboundListener<PollOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener runs before the base class here, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PollOptionEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PollOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    // The listener runs first, then the base class, the same order as in onVisibilityStateChanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PollOptionEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PollOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollOptionEpoxyModel_ pollOptionId(String pollOptionId) {
    onMutation();
    this.pollOptionId = pollOptionId;
    return this;
  }

  /**
   * Each no-argument overload of this kind returns what the setter of the same name stored.
   */
  public String pollOptionId() {
    return pollOptionId;
  }

  @Override
  public PollOptionEpoxyModel_ pollOptionText(String pollOptionText) {
    onMutation();
    this.pollOptionText = pollOptionText;
    return this;
  }

  public String pollOptionText() {
    return pollOptionText;
  }

  @Override
  public PollOptionEpoxyModel_ pollOptionVotePercentage(String pollOptionVotePercentage) {
    onMutation();
    this.pollOptionVotePercentage = pollOptionVotePercentage;
    return this;
  }

  public String pollOptionVotePercentage() {
    return pollOptionVotePercentage;
  }

  @Override
  public PollOptionEpoxyModel_ postId(String postId) {
    onMutation();
    this.postId = postId;
    return this;
  }

  public String postId() {
    return postId;
  }

  @Override
  public PollOptionEpoxyModel_ pollId(String pollId) {
    onMutation();
    this.pollId = pollId;
    return this;
  }

  public String pollId() {
    return pollId;
  }

  @Override
  public PollOptionEpoxyModel_ pollIsOpen(boolean pollIsOpen) {
    onMutation();
    // Uses the base setter, and the read-back reads through getPollIsOpen, so any logic in the
    // base accessors still runs.
    super.setPollIsOpen(pollIsOpen);
    return this;
  }

  public boolean pollIsOpen() {
    return getPollIsOpen();
  }

  @Override
  public PollOptionEpoxyModel_ isEditable(boolean isEditable) {
    onMutation();
    super.setEditable(isEditable);
    return this;
  }

  @Override
  public PollOptionEpoxyModel_ hasVoted(boolean hasVoted) {
    onMutation();
    super.setHasVoted(hasVoted);
    return this;
  }

  public boolean hasVoted() {
    return getHasVoted();
  }

  @Override
  public PollOptionEpoxyModel_ forDetail(boolean forDetail) {
    onMutation();
    super.setForDetail(forDetail);
    return this;
  }

  public boolean forDetail() {
    return getForDetail();
  }

  @Override
  public PollOptionEpoxyModel_ renderQuizPoll(boolean renderQuizPoll) {
    onMutation();
    super.setRenderQuizPoll(renderQuizPoll);
    return this;
  }

  public boolean renderQuizPoll() {
    return getRenderQuizPoll();
  }

  @Override
  public PollOptionEpoxyModel_ seeMoreOptionsVisible(boolean seeMoreOptionsVisible) {
    onMutation();
    super.setSeeMoreOptionsVisible(seeMoreOptionsVisible);
    return this;
  }

  public boolean seeMoreOptionsVisible() {
    return getSeeMoreOptionsVisible();
  }

  @Override
  public PollOptionEpoxyModel_ optionIndex(int optionIndex) {
    onMutation();
    super.setOptionIndex(optionIndex);
    return this;
  }

  public int optionIndex() {
    return getOptionIndex();
  }

  @Override
  public PollOptionEpoxyModel_ pollOptionColor(@Nullable String pollOptionColor) {
    onMutation();
    super.setPollOptionColor(pollOptionColor);
    return this;
  }

  public String pollOptionColor() {
    return getPollOptionColor();
  }

  @Override
  public PollOptionEpoxyModel_ viewerResponse(@Nullable String viewerResponse) {
    onMutation();
    super.setViewerResponse(viewerResponse);
    return this;
  }

  public String viewerResponse() {
    return getViewerResponse();
  }

  @Override
  public PollOptionEpoxyModel_ answerId(@Nullable String answerId) {
    onMutation();
    super.setAnswerId(answerId);
    return this;
  }

  public String answerId() {
    return getAnswerId();
  }

  @Override
  public PollOptionEpoxyModel_ userIsAuthor(boolean userIsAuthor) {
    onMutation();
    super.setUserIsAuthor(userIsAuthor);
    return this;
  }

  public boolean userIsAuthor() {
    return getUserIsAuthor();
  }

  @Override
  public PollOptionEpoxyModel_ verificationBottomsheet(VerificationBottomsheet verificationBottomsheet) {
    onMutation();
    this.verificationBottomsheet = verificationBottomsheet;
    return this;
  }

  public VerificationBottomsheet verificationBottomsheet() {
    return verificationBottomsheet;
  }

  @Override
  public PollOptionEpoxyModel_ onActionListener(OnActionListener onActionListener) {
    onMutation();
    this.onActionListener = onActionListener;
    return this;
  }

  public OnActionListener onActionListener() {
    return onActionListener;
  }

  @Override
  public PollOptionEpoxyModel_ clickListener(OnModelClickListener<PollOptionEpoxyModel_, ViewBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public PollOptionEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public PollOptionEpoxyModel_ activateShimmerListener(OnModelClickListener<PollOptionEpoxyModel_, ViewBindingHolder> activateShimmerListener) {
    onMutation();
    if (activateShimmerListener == null) {
      this.activateShimmerListener = null;
    } else {
      this.activateShimmerListener = new WrappedEpoxyModelClickListener<>(activateShimmerListener);
    }
    return this;
  }

  @Override
  public PollOptionEpoxyModel_ activateShimmerListener(View.OnClickListener activateShimmerListener) {
    onMutation();
    this.activateShimmerListener = activateShimmerListener;
    return this;
  }

  public View.OnClickListener activateShimmerListener() {
    return activateShimmerListener;
  }

  @Override
  public PollOptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PollOptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PollOptionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PollOptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PollOptionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PollOptionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PollOptionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PollOptionEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PollOptionEpoxyModel_)) {
      return false;
    }
    // The checks on identity, type and the base model's own state come first and are the cheapest
    // ways to fail.
    if (!super.equals(o)) {
      return false;
    }
    PollOptionEpoxyModel_ that = (PollOptionEpoxyModel_) o;
    // Listeners are compared only by null or not null. Two models with different lambdas but the
    // same data are therefore equal, and replacing a listener alone does not make them differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Data strings are compared by value, and two nulls count as equal.
    if (pollOptionId != null ? !pollOptionId.equals(that.pollOptionId) : that.pollOptionId != null) {
      return false;
    }
    if (pollOptionText != null ? !pollOptionText.equals(that.pollOptionText) : that.pollOptionText != null) {
      return false;
    }
    if (pollOptionVotePercentage != null ? !pollOptionVotePercentage.equals(that.pollOptionVotePercentage) : that.pollOptionVotePercentage != null) {
      return false;
    }
    if (postId != null ? !postId.equals(that.postId) : that.postId != null) {
      return false;
    }
    if (pollId != null ? !pollId.equals(that.pollId) : that.pollId != null) {
      return false;
    }
    // Flags stored in the base class are read through its getters, so any logic in those getters
    // is part of the comparison.
    if (getPollIsOpen() != that.getPollIsOpen()) {
      return false;
    }
    if (isEditable() != that.isEditable()) {
      return false;
    }
    if (getHasVoted() != that.getHasVoted()) {
      return false;
    }
    if (getForDetail() != that.getForDetail()) {
      return false;
    }
    if (getRenderQuizPoll() != that.getRenderQuizPoll()) {
      return false;
    }
    if (getSeeMoreOptionsVisible() != that.getSeeMoreOptionsVisible()) {
      return false;
    }
    if (getOptionIndex() != that.getOptionIndex()) {
      return false;
    }
    if (getPollOptionColor() != null ? !getPollOptionColor().equals(that.getPollOptionColor()) : that.getPollOptionColor() != null) {
      return false;
    }
    if (getViewerResponse() != null ? !getViewerResponse().equals(that.getViewerResponse()) : that.getViewerResponse() != null) {
      return false;
    }
    if (getAnswerId() != null ? !getAnswerId().equals(that.getAnswerId()) : that.getAnswerId() != null) {
      return false;
    }
    if (getUserIsAuthor() != that.getUserIsAuthor()) {
      return false;
    }
    // Compared by value, unlike the listener checks around it.
    if (verificationBottomsheet != null ? !verificationBottomsheet.equals(that.verificationBottomsheet) : that.verificationBottomsheet != null) {
      return false;
    }
    if ((onActionListener == null) != (that.onActionListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((activateShimmerListener == null) != (that.activateShimmerListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals, and each step computes result*31 plus that
    // field's part. For example, with super.hashCode() = 7 and only the bound listener set, the
    // first two steps give 31*7+1 = 218, then 31*218+0 = 6758. int overflow just wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pollOptionId != null ? pollOptionId.hashCode() : 0);
    result = 31 * result + (pollOptionText != null ? pollOptionText.hashCode() : 0);
    result = 31 * result + (pollOptionVotePercentage != null ? pollOptionVotePercentage.hashCode() : 0);
    result = 31 * result + (postId != null ? postId.hashCode() : 0);
    result = 31 * result + (pollId != null ? pollId.hashCode() : 0);
    result = 31 * result + (getPollIsOpen() ? 1 : 0);
    result = 31 * result + (isEditable() ? 1 : 0);
    result = 31 * result + (getHasVoted() ? 1 : 0);
    result = 31 * result + (getForDetail() ? 1 : 0);
    result = 31 * result + (getRenderQuizPoll() ? 1 : 0);
    result = 31 * result + (getSeeMoreOptionsVisible() ? 1 : 0);
    result = 31 * result + getOptionIndex();
    result = 31 * result + (getPollOptionColor() != null ? getPollOptionColor().hashCode() : 0);
    result = 31 * result + (getViewerResponse() != null ? getViewerResponse().hashCode() : 0);
    result = 31 * result + (getAnswerId() != null ? getAnswerId().hashCode() : 0);
    result = 31 * result + (getUserIsAuthor() ? 1 : 0);
    result = 31 * result + (verificationBottomsheet != null ? verificationBottomsheet.hashCode() : 0);
    result = 31 * result + (onActionListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (activateShimmerListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and each listener's own toString, then appends the base model's
    // toString.
    return "PollOptionEpoxyModel_{"
        + "pollOptionId=" + pollOptionId + ", " + "pollOptionText=" + pollOptionText + ", " + "pollOptionVotePercentage=" + pollOptionVotePercentage + ", " + "postId=" + postId + ", " + "pollId=" + pollId + ", " + "pollIsOpen=" + getPollIsOpen() + ", " + "isEditable=" + isEditable() + ", " + "hasVoted=" + getHasVoted() + ", " + "forDetail=" + getForDetail() + ", " + "renderQuizPoll=" + getRenderQuizPoll() + ", " + "seeMoreOptionsVisible=" + getSeeMoreOptionsVisible() + ", " + "optionIndex=" + getOptionIndex() + ", " + "pollOptionColor=" + getPollOptionColor() + ", " + "viewerResponse=" + getViewerResponse() + ", " + "answerId=" + getAnswerId() + ", " + "userIsAuthor=" + getUserIsAuthor() + ", " + "verificationBottomsheet=" + verificationBottomsheet + ", " + "onActionListener=" + onActionListener + ", " + "clickListener=" + clickListener + ", " + "activateShimmerListener=" + activateShimmerListener
        + "}" + super.toString();
  }
}
