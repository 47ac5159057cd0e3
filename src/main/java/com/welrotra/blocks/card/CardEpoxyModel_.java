/*
 * Builds the Epoxy model for a card wrapping a list of child models, on top of CardEpoxyModel,
 * whose constructor takes the children. Setters call onMutation and return this for chaining
 * through CardEpoxyModelBuilder. addTo stores the hash that handlePreBind and handlePostBind
 * check, so changes must be made before the card is added. Two onClick overloads end in the same
 * superclass setter, one wrapping a model-aware callback. equals and hashCode cover padding and
 * margin but only whether the click handler and the lifecycle listeners are set.
 */
package com.welrotra.blocks.card;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.welrotra.blocks.spacing.Spacing;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardEpoxyModel_ extends CardEpoxyModel implements GeneratedModel<ModelGroupHolder>, CardEpoxyModelBuilder {
  /**
   * Lifecycle listeners stay null until set; each hook tests for null before calling.
   */
  private OnModelBoundListener<CardEpoxyModel_, ModelGroupHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CardEpoxyModel_, ModelGroupHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardEpoxyModel_, ModelGroupHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardEpoxyModel_, ModelGroupHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The child list goes straight to the superclass, and this is the only constructor, so a card
   * cannot be made without its children.
   */
  public CardEpoxyModel_(@NotNull List<? extends EpoxyModel<?>> modelList) {
    super(modelList);
  }

  /**
   * super.addTo adds the card; addWithDebugValidation then stores the hash that the bind-time
   * checks compare with.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails here if a setter changed the card between addTo and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ModelGroupHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener is called before the check, so a change it makes is reported with the
   * bind-call message.
   */
  @Override
  public void handlePostBind(final ModelGroupHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CardEpoxyModel_ onBind(
      OnModelBoundListener<CardEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds the card first; the unbind listener runs afterwards.
   */
  @Override
  public void unbind(ModelGroupHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CardEpoxyModel_ onUnbind(
      OnModelUnboundListener<CardEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Listener first, then the superclass, as in the other visibility hook.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ModelGroupHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ModelGroupHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CardEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it receives the model,
   * holder, clicked view and position; null clears the click handler instead of wrapping null.
   */
  @Override
  public CardEpoxyModel_ onClick(
      @Nullable OnModelClickListener<CardEpoxyModel_, ModelGroupHolder> onClick) {
    onMutation();
    if (onClick == null) {
      super.setOnClick(null);
    } else {
      super.setOnClick(new WrappedEpoxyModelClickListener<>(onClick));
    }
    return this;
  }

  /**
   * A plain View.OnClickListener is passed as given; both overloads call setOnClick, so the later
   * call replaces the earlier one.
   */
  @Override
  public CardEpoxyModel_ onClick(@Nullable View.OnClickListener onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public CardEpoxyModel_ padding(@NotNull Spacing padding) {
    onMutation();
    super.setPadding(padding);
    return this;
  }

  @Override
  public CardEpoxyModel_ margin(@NotNull Spacing margin) {
    onMutation();
    super.setMargin(margin);
    return this;
  }

  /**
   * Forwards without onMutation here, unlike padding and margin.
   */
  @Override
  public CardEpoxyModel_ shouldSaveViewState(boolean shouldSaveViewState) {
    super.shouldSaveViewState(shouldSaveViewState);
    return this;
  }

  /**
   * The id, layout, span and show/hide overloads forward and narrow the return type to
   * CardEpoxyModel_.
   */
  @Override
  public CardEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CardEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CardEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Checks identity, type and superclass state, then listener presence, then padding and margin.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CardEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CardEpoxyModel_ that = (CardEpoxyModel_) o;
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
    // Click handlers compare by presence only, so a fresh listener instance on each rebuild does
    // not make the card unequal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if (getPadding() != null ? !getPadding().equals(that.getPadding()) : that.getPadding() != null) {
      return false;
    }
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: the listeners and onClick add 1 or 0, padding and margin add their hashes or 0
   * when null; with super hash h and nothing set, the result is h·31^5 before padding and margin
   * are folded in.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getPadding() != null ? getPadding().hashCode() : 0);
    result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
    return result;
  }

  /**
   * Prints onClick, padding and margin, then appends the superclass string.
   */
  @Override
  public String toString() {
    return "CardEpoxyModel_{"
        + "onClick=" + getOnClick()
        + ", padding=" + getPadding()
        + ", margin=" + getMargin()
        + "}" + super.toString();
  }
}
