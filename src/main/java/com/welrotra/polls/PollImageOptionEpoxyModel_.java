/*
 * Holds the data for one poll option that shows an image, as an Epoxy model. Each chainable setter
 * calls onMutation first and then writes a field or a base-class setter. addTo registers the model
 * with a controller and records its state at that moment. handlePreBind and handlePostBind later
 * compare against that record, so edits made after adding, or made inside the bound listener, are
 * caught. equals and hashCode cover every data property but treat each listener only as present or
 * absent. The four lifecycle listeners are stored here and called around the base class's own
 * unbind and visibility hooks.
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
import com.welrotra.media.Image;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;

import org.jetbrains.annotations.Nullable;

/**
 * Layers Epoxy's bind hooks onto PollImageOptionEpoxyModel through GeneratedModel, and fixes the
 * chainable setter signatures through PollImageOptionEpoxyModelBuilder.
 */
public class PollImageOptionEpoxyModel_ extends PollImageOptionEpoxyModel implements GeneratedModel<ViewBindingHolder>, PollImageOptionEpoxyModelBuilder {
  /**
   * Called after each bind with this model, the holder and the position. Null means no callback.
   */
  private OnModelBoundListener<PollImageOptionEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PollImageOptionEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives discrete visibility state changes. In equals and hashCode it counts only as set or
   * unset.
   */
  private OnModelVisibilityStateChangedListener<PollImageOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible size and percentages on each visibility update. Like the other listeners,
   * only whether it is null affects equality.
   */
  private OnModelVisibilityChangedListener<PollImageOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hashCode at add time. handlePreBind and handlePostBind compare against
    // this value, so a property changed after this point is caught when the model is bound.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // Runs before the base bind. If any property that feeds hashCode was set between addTo and
    // now, the hash no longer matches the recorded one and validation fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the second check, so a bound listener that changes the model is
    // caught by that check as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PollImageOptionEpoxyModel_ onBind(OnModelBoundListener<PollImageOptionEpoxyModel_, ViewBindingHolder> listener) {
    // Every setter calls onMutation before assigning, which gives Epoxy the chance to reject a
    // change to a model already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, so the unbound listener is called only after the base class has
    // handled the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PollImageOptionEpoxyModel_ onUnbind(OnModelUnboundListener<PollImageOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Unlike unbind, the user listener runs here before the base class's own visibility handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PollImageOptionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PollImageOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    // Values are forwarded in the same order they arrive: height percentage, width percentage,
    // visible height, visible width. The listener again runs before super.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PollImageOptionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PollImageOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The five String ids and texts are base-model fields and are written directly. The booleans,
   * index, colour, response, answer, image and author properties further down go through
   * base-class setters instead, and equals reads them back through getters.
   */
  @Override
  public PollImageOptionEpoxyModel_ pollOptionId(String pollOptionId) {
    onMutation();
    this.pollOptionId = pollOptionId;
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ pollOptionText(String pollOptionText) {
    onMutation();
    this.pollOptionText = pollOptionText;
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ pollOptionVotePercentage(String pollOptionVotePercentage) {
    onMutation();
    this.pollOptionVotePercentage = pollOptionVotePercentage;
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ postId(String postId) {
    onMutation();
    this.postId = postId;
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ pollId(String pollId) {
    onMutation();
    this.pollId = pollId;
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ pollIsOpen(boolean pollIsOpen) {
    onMutation();
    super.setPollIsOpen(pollIsOpen);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ isEditable(boolean isEditable) {
    onMutation();
    super.setEditable(isEditable);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ hasVoted(boolean hasVoted) {
    onMutation();
    super.setHasVoted(hasVoted);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ forDetail(boolean forDetail) {
    onMutation();
    super.setForDetail(forDetail);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ renderQuizPoll(boolean renderQuizPoll) {
    onMutation();
    super.setRenderQuizPoll(renderQuizPoll);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ seeMoreOptionsVisible(boolean seeMoreOptionsVisible) {
    onMutation();
    super.setSeeMoreOptionsVisible(seeMoreOptionsVisible);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ optionIndex(int optionIndex) {
    onMutation();
    // Any int is accepted here, with no range check. The value goes into hashCode unchanged.
    super.setOptionIndex(optionIndex);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ pollOptionColor(@Nullable String pollOptionColor) {
    // Colour, viewer response, answer id and image all accept null. In equals two nulls match, and
    // in hashCode a null contributes 0.
    onMutation();
    super.setPollOptionColor(pollOptionColor);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ viewerResponse(@Nullable String viewerResponse) {
    onMutation();
    super.setViewerResponse(viewerResponse);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ answerId(@Nullable String answerId) {
    onMutation();
    super.setAnswerId(answerId);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ image(@Nullable Image image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ userIsAuthor(boolean userIsAuthor) {
    onMutation();
    super.setUserIsAuthor(userIsAuthor);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ verificationBottomsheet(VerificationBottomsheet verificationBottomsheet) {
    onMutation();
    this.verificationBottomsheet = verificationBottomsheet;
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ onActionListener(OnActionListener onActionListener) {
    onMutation();
    this.onActionListener = onActionListener;
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ clickListener(
      OnModelClickListener<PollImageOptionEpoxyModel_, ViewBindingHolder> clickListener) {
    onMutation();
    // A model-aware listener is wrapped in WrappedEpoxyModelClickListener, which becomes the
    // View.OnClickListener stored in the field. Passing null clears the field rather than wrapping
    // null.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    // Both clickListener overloads write the same field, so whichever is called last wins.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ activateShimmerListener(
      OnModelClickListener<PollImageOptionEpoxyModel_, ViewBindingHolder> activateShimmerListener) {
    // Uses the same wrapping and null handling as clickListener, applied to
    // activateShimmerListener. Both overloads share one field.
    onMutation();
    if (activateShimmerListener == null) {
      this.activateShimmerListener = null;
    } else {
      this.activateShimmerListener = new WrappedEpoxyModelClickListener<>(activateShimmerListener);
    }
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ activateShimmerListener(
      View.OnClickListener activateShimmerListener) {
    onMutation();
    this.activateShimmerListener = activateShimmerListener;
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate to EpoxyModel and return this
    // class, so a chain keeps its concrete type. None of them calls onMutation itself.
    super.id(id);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PollImageOptionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PollImageOptionEpoxyModel_)) return false;
    // The base EpoxyModel comparison runs before any field here is checked.
    if (!super.equals(o)) return false;
    PollImageOptionEpoxyModel_ that = (PollImageOptionEpoxyModel_) o;
    // Listeners match when both are set or both are null, never by identity. A model rebuilt with
    // a new lambda therefore still equals the old one, and Epoxy does not treat it as changed for
    // that reason alone.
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
    // This is a null-safe comparison: two nulls match, one null against a value does not, and
    // otherwise String.equals decides.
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
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
    if (getUserIsAuthor() != that.getUserIsAuthor()) {
      return false;
    }
    // verificationBottomsheet is compared with its own equals, not by presence like the listeners
    // below it.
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
    int result = super.hashCode();
    // Mirrors equals term by term so that equal models hash alike. Each listener and each boolean
    // contributes 1 or 0.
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
    // optionIndex is added as is. Two models that differ only in index, say 1 and 2, end up with
    // hashes that differ by 31 to the ninth power (wrapped to int), because nine more terms
    // follow.
    result = 31 * result + getOptionIndex();
    result = 31 * result + (getPollOptionColor() != null ? getPollOptionColor().hashCode() : 0);
    result = 31 * result + (getViewerResponse() != null ? getViewerResponse().hashCode() : 0);
    result = 31 * result + (getAnswerId() != null ? getAnswerId().hashCode() : 0);
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (getUserIsAuthor() ? 1 : 0);
    result = 31 * result + (verificationBottomsheet != null ? verificationBottomsheet.hashCode() : 0);
    result = 31 * result + (onActionListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (activateShimmerListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString here, even though equals only checks whether they
    // are present. The base model's text is appended after the closing brace.
    return "PollImageOptionEpoxyModel_{"
        + "pollOptionId=" + pollOptionId
        + ", pollOptionText=" + pollOptionText
        + ", pollOptionVotePercentage=" + pollOptionVotePercentage
        + ", postId=" + postId
        + ", pollId=" + pollId
        + ", pollIsOpen=" + getPollIsOpen()
        + ", isEditable=" + isEditable()
        + ", hasVoted=" + getHasVoted()
        + ", forDetail=" + getForDetail()
        + ", renderQuizPoll=" + getRenderQuizPoll()
        + ", seeMoreOptionsVisible=" + getSeeMoreOptionsVisible()
        + ", optionIndex=" + getOptionIndex()
        + ", pollOptionColor=" + getPollOptionColor()
        + ", viewerResponse=" + getViewerResponse()
        + ", answerId=" + getAnswerId()
        + ", image=" + getImage()
        + ", userIsAuthor=" + getUserIsAuthor()
        + ", verificationBottomsheet=" + verificationBottomsheet
        + ", onActionListener=" + onActionListener
        + ", clickListener=" + clickListener
        + ", activateShimmerListener=" + activateShimmerListener
        + "}"
        + super.toString();
  }
}
