/*
 * Concrete moderation content row model used in Epoxy lists. It adds optional bind, unbind and
 * visibility listeners to ModerationContentEpoxyModel and exposes chainable setters that return
 * this type. Each setter calls onMutation before writing a field. When the controller adds the
 * model, addWithDebugValidation records its state, and handlePreBind and handlePostBind then check
 * that nothing changed before or during binding. equals and hashCode cover the moderation text and
 * whether each listener is set, which is what Epoxy compares to decide whether a row must rebind.
 */
package com.welrotra.moderation.epoxy;

import android.text.Spannable;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

public class ModerationContentEpoxyModel_ extends ModerationContentEpoxyModel
    implements GeneratedModel<SimpleEpoxyHolder>, ModerationContentEpoxyModelBuilder {
  /**
   * Optional callback; when it is null, handlePostBind skips it. equals and hashCode only look at
   * whether it is set.
   */
  private OnModelBoundListener<ModerationContentEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ModerationContentEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ModerationContentEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ModerationContentEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo runs first, so the model is attached to the controller before its current state
    // is recorded for the checks in the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object,
      final int position) {
    // Runs before the holder is bound; a model changed after being added fails here with this
    // message instead of binding data that no longer matches what the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    // The listener runs after binding, so it sees a bound holder; the check that follows catches a
    // listener or bind step that edits the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ModerationContentEpoxyModel_ onBind(
      OnModelBoundListener<ModerationContentEpoxyModel_, SimpleEpoxyHolder> listener) {
    // onMutation runs before the field is written, so the check happens while the model still
    // holds its old state; the other listener setters and moderationText follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SimpleEpoxyHolder object) {
    // The superclass finishes its own unbind before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ModerationContentEpoxyModel_ onUnbind(
      OnModelUnboundListener<ModerationContentEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
    // Unlike unbind, the listener is told first and the superclass handles the new state
    // afterwards.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ModerationContentEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModerationContentEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
    // Same order as above: listener first, then the superclass with the same percentages and pixel
    // sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ModerationContentEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ModerationContentEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ModerationContentEpoxyModel_ moderationText(Spannable moderationText) {
    onMutation();
    // Writes the field inherited from the superclass; since the text takes part in equals and
    // hashCode, a new text makes Epoxy treat the row as changed.
    this.moderationText = moderationText;
    return this;
  }

  @Override
  public ModerationContentEpoxyModel_ id(long id) {
    // These overrides only narrow the return type to this class, so a chain that starts with id,
    // layout or show can still reach moderationText and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public ModerationContentEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ModerationContentEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ModerationContentEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ModerationContentEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ModerationContentEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ModerationContentEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ModerationContentEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ModerationContentEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ModerationContentEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ModerationContentEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SimpleEpoxyHolder createNewHolder(ViewParent parent) {
    // Each row gets a fresh SimpleEpoxyHolder; nothing from the parent is used.
    return new SimpleEpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ModerationContentEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ModerationContentEpoxyModel_ that = (ModerationContentEpoxyModel_) o;
    // Listeners count only as set or not set: replacing one lambda with another leaves the models
    // equal, so no rebind is forced, while adding or removing one does count as a change.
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
    // Null-aware comparison: two null texts are equal, and null against a non-null text is not.
    if (moderationText != null ? !moderationText.equals(that.moderationText) : that.moderationText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field: each listener adds 1 or 0 and the text adds its hash or 0.
    // With base hash h, only the bound listener set and text hash t, the result is 31^5*h + 31^4 +
    // t in int arithmetic, wrapping on overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (moderationText != null ? moderationText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the moderation text and then appends the superclass string; the listeners are
    // left out.
    return "ModerationContentEpoxyModel_{"
        + "moderationText=" + moderationText
        + "}" + super.toString();
  }
}
