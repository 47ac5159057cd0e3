/*
 * Extends HeavyNuxPageEpoxyModel with Epoxy's generated plumbing: chained setters for the pages,
 * navigator, tracking and dismiss action, and four optional lifecycle listeners. Its id, layout
 * and visibility helpers delegate to the base model. Every setter calls onMutation first so Epoxy
 * can reject, under debug validation, changes to a model already added to a controller. Bind,
 * unbind and visibility hooks forward to the stored listeners. equals and hashCode look only at
 * whether listeners and attributes are set, so Epoxy's diffing treats two pages models as equal
 * whatever their contents.
 */
package com.welrotra.composition.epoxy;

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
import com.welrotra.feedmodel.AllAudienceNuxStatePage;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.newsfeed.tracking.StandardActionTracking;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Generated implementation for HeavyNuxPageEpoxyModel
 */
public class HeavyNuxPageEpoxyModel_ extends HeavyNuxPageEpoxyModel implements GeneratedModel<SimpleEpoxyHolder>, HeavyNuxPageEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and the bind, unbind and visibility
   * hooks below skip a null one.
   */
  private OnModelBoundListener<HeavyNuxPageEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HeavyNuxPageEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HeavyNuxPageEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HeavyNuxPageEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model, this records its hash when the controller has debug
    // validation on, so validateStateHasNotChangedSinceAdded can detect later edits.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object, final int position) {
    // Runs before binding; any change between adding and binding fails the check with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the base bind, and the check that follows catches a bind or
      // listener that changed the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeavyNuxPageEpoxyModel_ onBind(OnModelBoundListener<HeavyNuxPageEpoxyModel_, SimpleEpoxyHolder> listener) {
    // onMutation runs before the write, so if Epoxy rejects the change it throws before the field
    // is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SimpleEpoxyHolder object) {
    // The base unbind runs first and the listener second, the reverse of the order in the
    // visibility hooks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HeavyNuxPageEpoxyModel_ onUnbind(OnModelUnboundListener<HeavyNuxPageEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
    // Here the listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeavyNuxPageEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeavyNuxPageEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HeavyNuxPageEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeavyNuxPageEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ dismiss(Function0<Unit> dismiss) {
    onMutation();
    // Attribute setters store through the base class's setters rather than writing the fields
    // directly.
    super.setDismiss(dismiss);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ deepLinkNavigator(DeeplinkNavigator deepLinkNavigator) {
    onMutation();
    super.setDeepLinkNavigator(deepLinkNavigator);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ standardActionTracking(StandardActionTracking standardActionTracking) {
    onMutation();
    super.setStandardActionTracking(standardActionTracking);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ pages(@NotNull List<? extends List<AllAudienceNuxStatePage>> pages) {
    onMutation();
    // The cast through raw List turns the wildcard List<? extends List<...>> into the exact type
    // setPages takes; the same list object is passed on.
    super.setPages((List<List<AllAudienceNuxStatePage>>) (List) pages);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate to the base model and return this
    // typed as the generated class, which keeps chained calls on HeavyNuxPageEpoxyModel_.
    super.id(id);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeavyNuxPageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SimpleEpoxyHolder createNewHolder(ViewParent parent) {
    // Every new view holder is a fresh SimpleEpoxyHolder, and the parent view is not used.
    return new SimpleEpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeavyNuxPageEpoxyModel_)) {
      return false;
    }
    // Base fields such as id and layout are compared by super.equals before the generated fields.
    if (!super.equals(o)) {
      return false;
    }
    HeavyNuxPageEpoxyModel_ that = (HeavyNuxPageEpoxyModel_) o;
    // Listeners are compared by presence only, so two models with different listeners of the same
    // kind are equal.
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
    // The four attributes are DoNotHash: only whether each is set counts.
    if ((getPages() == null) != (that.getPages() == null)) {
      return false;
    }
    if ((deepLinkNavigator == null) != (that.deepLinkNavigator == null)) {
      return false;
    }
    if ((dismiss == null) != (that.dismiss == null)) {
      return false;
    }
    if ((standardActionTracking == null) != (that.standardActionTracking == null)) {
      return false;
    }
    // Reaching here means every presence check matched. Two models holding different page lists
    // still compare equal, so Epoxy does not rebind when only the pages change.
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in one bit per field, in the same order equals checks them. With base hash h and only
    // pages set, the result is 31^8·h + 31^3, that is 31^8·h + 29791, with int overflow wrapping
    // as usual.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPages() != null ? 1 : 0);
    result = 31 * result + (deepLinkNavigator != null ? 1 : 0);
    result = 31 * result + (dismiss != null ? 1 : 0);
    result = 31 * result + (standardActionTracking != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only pages is printed here, and the base class's text follows the closing brace.
    return "HeavyNuxPageEpoxyModel_{"
        + "pages=" + getPages()
        + "}" + super.toString();
  }
}
