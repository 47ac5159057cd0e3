/*
 * Describes one full-width row in an Epoxy list that shows a single eBay item string, building the
 * EbayItemRow view in code rather than from a layout. Setters record the values and listeners, and
 * a BitSet tracks whether the required item string was set, so addTo refuses a model without it.
 * On bind the string is pushed into the view, diffed against the previous model so unchanged rows
 * skip the setter, and pre- and post-bind checks reject a model altered after it was added. equals
 * and hashCode cover the string and which listeners are present.
 */
package com.welrotra.classifieds.classifiedDetails.ebayClassifieds;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class EbayItemRowModel_ extends EpoxyModel<EbayItemRow> implements GeneratedModel<EbayItemRow>, EbayItemRowModelBuilder {
  private OnModelBoundListener<EbayItemRowModel_, EbayItemRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EbayItemRowModel_, EbayItemRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EbayItemRowModel_, EbayItemRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EbayItemRowModel_, EbayItemRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set once ebayItem(...) has been called; it is never cleared, so the model keeps
   * counting as assigned after that.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @NotNull
  private String ebayItem_String;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model is already handed to the controller, so a missing item string fails the
    // whole build with this exception instead of showing an empty row.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setEbayItem");
    }
  }

  @Override
  public EbayItemRow buildView(ViewGroup parent) {
    EbayItemRow v = new EbayItemRow(parent.getContext());
    // Full parent width and content height; together with getSpanSize this makes the row cover a
    // whole grid line.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;

  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EbayItemRow object, final int position) {
    // Fails if the model's state differs from when it was added to the controller, catching
    // setters called after the build.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final EbayItemRow object) {
    super.bind(object);
    object.setEbayItem(ebayItem_String);
  }

  @Override
  public void bind(final EbayItemRow object, EpoxyModel previousModel) {
    // With no comparable previous model there is nothing to diff against, so this falls back to a
    // full bind.
    if (!(previousModel instanceof EbayItemRowModel_)) {
      bind(object);
      return;
    }
    EbayItemRowModel_ that = (EbayItemRowModel_) previousModel;
    super.bind(object);
     // Null-safe comparison: setEbayItem runs only when the string changed, e.g. previous "a" and
     // current "a" skip it, while "a" to "b" calls it with "b".
     if ((ebayItem_String != null ? !ebayItem_String.equals(that.ebayItem_String) : that.ebayItem_String != null)) {
      object.setEbayItem(ebayItem_String);
    }
  }

  @Override
  public void handlePostBind(final EbayItemRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a bound listener that mutates this model fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EbayItemRowModel_ onBind(
      OnModelBoundListener<EbayItemRowModel_, EbayItemRow> listener) {
    // Every setter calls onMutation before storing its value, which lets Epoxy check whether the
    // model may still be changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EbayItemRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EbayItemRowModel_ onUnbind(
      OnModelUnboundListener<EbayItemRowModel_, EbayItemRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EbayItemRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is told first, then the base class handles the state.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EbayItemRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EbayItemRowModel_, EbayItemRow> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EbayItemRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EbayItemRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EbayItemRowModel_, EbayItemRow> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EbayItemRowModel_ ebayItem(@NotNull String ebayItem) {
    // Null is rejected up front, so ebayItem_String stays non-null once assigned; it is null only
    // before the first call, and addTo catches that case.
    if (ebayItem == null) {
      throw new IllegalArgumentException("ebayItem cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.ebayItem_String = ebayItem;
    return this;
  }

  @Override
  public EbayItemRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EbayItemRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EbayItemRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EbayItemRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EbayItemRowModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public EbayItemRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EbayItemRowModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout id has no use; this method and getDefaultLayout
    // throw to keep it that way.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EbayItemRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full count, e.g. 3 columns gives a span of 3, so the row fills a whole grid line
    // whatever its position.
    return totalSpanCount;
  }

  @Override
  public EbayItemRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EbayItemRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EbayItemRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Zero rather than a layout id, since this model has no layout resource.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EbayItemRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EbayItemRowModel_ that = (EbayItemRowModel_) o;
    // Listeners count only by presence: swapping one non-null listener for another keeps the
    // models equal, so that change alone does not mark the row as changed.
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
    if ((ebayItem_String != null ? !ebayItem_String.equals(that.ebayItem_String) : that.ebayItem_String != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 and the string adds its own hash, so equal models
    // get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ebayItem_String != null ? ebayItem_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item string is printed here; the base class appends its own fields.
    return "EbayItemRowModel_{"
        + "ebayItem_String=" + ebayItem_String
        + "}"
        + super.toString();
  }
}
