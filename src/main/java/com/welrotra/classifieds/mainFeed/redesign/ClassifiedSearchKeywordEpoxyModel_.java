/*
 * An Epoxy model for one search keyword row, with chainable setters for the keyword, the position
 * and the handler, plus optional bound, unbound and visibility listeners. Each setter that changes
 * model state calls onMutation before writing, so Epoxy can flag a change made after the model was
 * added to a controller. Adding the model records its state, and that state is checked again just
 * before and just after binding. equals and hashCode compare the keyword and position by value,
 * but compare the listeners and the handler only by whether they are set, so a different handler
 * instance does not make two models differ.
 */
package com.welrotra.classifieds.mainFeed.redesign;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.Nullable;

public class ClassifiedSearchKeywordEpoxyModel_ extends ClassifiedSearchKeywordEpoxyModel
    implements GeneratedModel<ViewBindingHolder>, ClassifiedSearchKeywordEpoxyModelBuilder {
  /**
   * Each listener field stays null until its registration method is called, and each callback
   * below is skipped while it is null; equality looks only at whether a listener is set, not at
   * which one.
   */
  private OnModelBoundListener<ClassifiedSearchKeywordEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ClassifiedSearchKeywordEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ClassifiedSearchKeywordEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ClassifiedSearchKeywordEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and then registered for debug validation, which keeps the state it
    // has at this moment so the bind hooks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // This runs before any view is bound, so a setter called after addTo but before the bind fails
    // here with the message naming that window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // the bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ onBind(
      OnModelBoundListener<ClassifiedSearchKeywordEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the listener, so the listener sees the view after the base class
    // has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ onUnbind(
      OnModelUnboundListener<ClassifiedSearchKeywordEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Here the listener is told before the base class, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClassifiedSearchKeywordEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ClassifiedSearchKeywordEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ keyword(String keyword) {
    onMutation();
    this.keyword = keyword;
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ position(int position) {
    onMutation();
    // The position is stored through the base setter rather than a field on this class, and
    // equals, hashCode and toString read it back with getPosition.
    super.setPosition(position);
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ handler(
      @Nullable ClassifiedSearchKeywordHandler handler) {
    onMutation();
    // The handler may be null, and null is kept as is.
    super.setHandler(handler);
    return this;
  }

  /**
   * The id, layout, span and show overloads only call the base method and return this, so a chain
   * of builder calls keeps this subclass type.
   */
  @Override
  public ClassifiedSearchKeywordEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassifiedSearchKeywordEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClassifiedSearchKeywordEpoxyModel_)) {
      return false;
    }
    // The base comparison runs first, so the checks below only add this model's own fields to it.
    if (!super.equals(o)) {
      return false;
    }
    ClassifiedSearchKeywordEpoxyModel_ that = (ClassifiedSearchKeywordEpoxyModel_) o;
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
    // The keyword is compared by value, and two null keywords count as equal.
    if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // Only the presence of a handler is compared, so a model whose handler was replaced by another
    // non-null one still equals the old model.
    if ((getHandler() == null) != (that.getHandler() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next part, following the same fields and the same
    // presence-only rule as equals. For example, with every listener unset, a null keyword,
    // position 3 and a handler set, the last three steps add 0, then 3, then 1.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (keyword != null ? keyword.hashCode() : 0);
    _result = 31 * _result + getPosition();
    _result = 31 * _result + (getHandler() == null ? 0 : 1);
    return _result;
  }

  @Override
  public String toString() {
    // The handler is printed through its own toString, and the base model's text is appended after
    // the closing brace.
    return "ClassifiedSearchKeywordEpoxyModel_{"
        + "keyword=" + keyword
        + ", position=" + getPosition()
        + ", handler=" + getHandler()
        + "}"
        + super.toString();
  }
}
