/*
 * Extends the hand-written byline model with the Epoxy wiring it needs: chained setters, optional
 * bind, unbind and visibility callbacks, and the equals, hashCode and toString that Epoxy's
 * diffing uses to decide whether a row must rebind. Each setter first calls onMutation, so Epoxy
 * can reject changes made once the model is in a controller, then writes the field or calls the
 * superclass setter. addTo and the two bind hooks work as a pair: the state recorded on add is
 * checked again before and after binding, so any change in between is reported. Listener fields
 * are compared by presence only, so replacing one listener with another does not count as a
 * change.
 */
package com.welrotra.newsfeed.model.epoxy;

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
import com.welrotra.author.AuthorModel;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.feedmodel.AudienceLinkModel;
import com.welrotra.feedmodel.PresentationFeaturesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AuthorBylineEpoxyModel_ extends AuthorBylineEpoxyModel implements GeneratedModel<ViewBindingHolder>, AuthorBylineEpoxyModelBuilder {
  /**
   * Called from handlePostBind after the row is bound; null means no callback.
   */
  private OnModelBoundListener<AuthorBylineEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the superclass unbind has run.
   */
  private OnModelUnboundListener<AuthorBylineEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * This field and the next are invoked before the superclass visibility handling, and each stays
   * null until set through its chained setter.
   */
  private OnModelVisibilityStateChangedListener<AuthorBylineEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AuthorBylineEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AuthorBylineEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the controller for debug validation after the superclass has added the model;
    // handlePreBind and handlePostBind later compare against what is recorded here.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails the bind with this message if the model's state differs from what was recorded on add,
    // for example when a setter is called after the controller built its list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that calls a setter on this
    // model is caught by the validation just after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      (onModelBoundListener_epoxyGeneratedModel).onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AuthorBylineEpoxyModel_ onBind(
      OnModelBoundListener<AuthorBylineEpoxyModel_, ViewBindingHolder> listener) {
    // Calls onMutation before storing the listener because whether it is set is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbind runs first, so the listener sees the holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      (onModelUnboundListener_epoxyGeneratedModel).onModelUnbound(this, object);
    }
  }

  @Override
  public AuthorBylineEpoxyModel_ onUnbind(
      OnModelUnboundListener<AuthorBylineEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The external listener is notified before the superclass reacts, the same order
    // onVisibilityChanged uses.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      (onModelVisibilityStateChangedListener_epoxyGeneratedModel).onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AuthorBylineEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AuthorBylineEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      (onModelVisibilityChangedListener_epoxyGeneratedModel).onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AuthorBylineEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AuthorBylineEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ author(AuthorModel author) {
    onMutation();
    // author and contentTimestampText are plain fields written directly, while the other values go
    // through superclass setters.
    this.author = author;
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ audienceLink(@Nullable AudienceLinkModel audienceLink) {
    onMutation();
    super.setAudienceLink(audienceLink);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ contentTimestampText(String contentTimestampText) {
    onMutation();
    this.contentTimestampText = contentTimestampText;
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ editTimeStampText(@Nullable String editTimeStampText) {
    onMutation();
    super.setEditTimeStampText(editTimeStampText);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ presentationFeatures(
      @Nullable PresentationFeaturesModel presentationFeatures) {
    onMutation();
    super.setPresentationFeatures(presentationFeatures);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ isSponsoredContent(boolean isSponsoredContent) {
    onMutation();
    // Boolean properties are stored through superclass setters, and equals later reads them back
    // through the matching getters.
    super.setSponsoredContent(isSponsoredContent);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ isForVideo(boolean isForVideo) {
    onMutation();
    super.setForVideo(isForVideo);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ privateScreenshotEnabled(boolean privateScreenshotEnabled) {
    onMutation();
    super.setPrivateScreenshotEnabled(privateScreenshotEnabled);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ isForDetail(boolean isForDetail) {
    onMutation();
    super.setForDetail(isForDetail);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ showModeration(boolean showModeration) {
    onMutation();
    super.setShowModeration(showModeration);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ isHoodEntryPointEnabled(boolean isHoodEntryPointEnabled) {
    onMutation();
    super.setHoodEntryPointEnabled(isHoodEntryPointEnabled);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ groupTopHatTrackingCallback(
      @NotNull Function1<? super Integer, Unit> groupTopHatTrackingCallback) {
    onMutation();
    // equals only checks whether a tracking callback is set, so replacing it with another function
    // leaves the model equal.
    super.setGroupTopHatTrackingCallback(groupTopHatTrackingCallback);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ listener(
      @Nullable final OnModelClickListener<AuthorBylineEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    // A null listener clears the handler. Any other listener is wrapped in
    // WrappedEpoxyModelClickListener, which adapts it to a plain view click listener that passes
    // this model and its holder to the callback.
    if (listener == null) {
      super.setListener(null);
    } else {
      super.setListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ listener(@Nullable View.OnClickListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ moderationCaretListener(
      @Nullable final OnModelClickListener<AuthorBylineEpoxyModel_, ViewBindingHolder> moderationCaretListener) {
    onMutation();
    // Follows the same null-or-wrap rule as listener, and the result is stored through
    // setModerationCaretListener.
    if (moderationCaretListener == null) {
      super.setModerationCaretListener(null);
    } else {
      super.setModerationCaretListener(new WrappedEpoxyModelClickListener<>(moderationCaretListener));
    }
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ moderationCaretListener(
      @Nullable View.OnClickListener moderationCaretListener) {
    onMutation();
    super.setModerationCaretListener(moderationCaretListener);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ id(long id) {
    // The id, layout, span size and visibility overrides only delegate to EpoxyModel and narrow
    // the return type so chains keep the generated type; they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ id(Number... ids) {
    // EpoxyModel hashes the Number varargs and the character sequence forms into the single long
    // id.
    super.id(ids);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AuthorBylineEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type checks come first, then the superclass comparison, before any field of
    // this model is read.
    if (o == this) {
      return true;
    }
    if (!(o instanceof AuthorBylineEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AuthorBylineEpoxyModel_ that = (AuthorBylineEpoxyModel_) o;
    // The four callback fields match when both are null or both are set; the listener objects
    // themselves are never compared.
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
    // Data values are compared with equals, and two nulls count as equal.
    if (author != null ? !author.equals(that.author) : that.author != null) {
      return false;
    }
    if (getAudienceLink() != null ? !getAudienceLink().equals(that.getAudienceLink()) : that.getAudienceLink() != null) {
      return false;
    }
    if (contentTimestampText != null ? !contentTimestampText.equals(that.contentTimestampText) : that.contentTimestampText != null) {
      return false;
    }
    if (getEditTimeStampText() != null ? !getEditTimeStampText().equals(that.getEditTimeStampText()) : that.getEditTimeStampText() != null) {
      return false;
    }
    if (getPresentationFeatures() != null ? !getPresentationFeatures().equals(that.getPresentationFeatures()) : that.getPresentationFeatures() != null) {
      return false;
    }
    // The boolean flags are compared by value through their getters.
    if (isSponsoredContent() != that.isSponsoredContent()) {
      return false;
    }
    if (isForVideo() != that.isForVideo()) {
      return false;
    }
    if (getPrivateScreenshotEnabled() != that.getPrivateScreenshotEnabled()) {
      return false;
    }
    if (isForDetail() != that.isForDetail()) {
      return false;
    }
    if (getShowModeration() != that.getShowModeration()) {
      return false;
    }
    if (isHoodEntryPointEnabled() != that.isHoodEntryPointEnabled()) {
      return false;
    }
    // The tracking callback and the click listener are compared by presence only, while the
    // moderation caret listener below is compared with equals.
    if ((getGroupTopHatTrackingCallback() == null) != (that.getGroupTopHatTrackingCallback() == null)) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    // Unlike the click listener above, two different caret listener objects make the models
    // unequal unless their equals says otherwise, and Epoxy may then rebind the row.
    if (getModerationCaretListener() != null ? !getModerationCaretListener().equals(that.getModerationCaretListener()) : that.getModerationCaretListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field into the superclass hash in the same order and by the same rules as equals,
    // so models that compare equal here also hash alike. Each step is result = 31 * result + part,
    // where a callback contributes 1 when set and 0 when null. For example, a start of 2 with only
    // the bound listener set gives 2 * 31 + 1 = 63 after the first step, then 63 * 31 + 0 = 1953
    // after the second.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (author != null ? author.hashCode() : 0);
    result = 31 * result + (getAudienceLink() != null ? getAudienceLink().hashCode() : 0);
    result = 31 * result + (contentTimestampText != null ? contentTimestampText.hashCode() : 0);
    result = 31 * result + (getEditTimeStampText() != null ? getEditTimeStampText().hashCode() : 0);
    result = 31 * result + (getPresentationFeatures() != null ? getPresentationFeatures().hashCode() : 0);
    result = 31 * result + (isSponsoredContent() ? 1 : 0);
    result = 31 * result + (isForVideo() ? 1 : 0);
    result = 31 * result + (getPrivateScreenshotEnabled() ? 1 : 0);
    result = 31 * result + (isForDetail() ? 1 : 0);
    result = 31 * result + (getShowModeration() ? 1 : 0);
    result = 31 * result + (isHoodEntryPointEnabled() ? 1 : 0);
    result = 31 * result + (getGroupTopHatTrackingCallback() != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getModerationCaretListener() != null ? getModerationCaretListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data values and both click listeners but none of the four bind or visibility
    // callbacks and not the tracking callback, then appends the superclass text.
    return "AuthorBylineEpoxyModel_{"
        + "author=" + author
        + ", audienceLink=" + getAudienceLink()
        + ", contentTimestampText=" + contentTimestampText
        + ", editTimeStampText=" + getEditTimeStampText()
        + ", presentationFeatures=" + getPresentationFeatures()
        + ", isSponsoredContent=" + isSponsoredContent()
        + ", isForVideo=" + isForVideo()
        + ", privateScreenshotEnabled=" + getPrivateScreenshotEnabled()
        + ", isForDetail=" + isForDetail()
        + ", showModeration=" + getShowModeration()
        + ", isHoodEntryPointEnabled=" + isHoodEntryPointEnabled()
        + ", listener=" + getListener()
        + ", moderationCaretListener=" + getModerationCaretListener()
        + "}"
        + super.toString();
  }
}
