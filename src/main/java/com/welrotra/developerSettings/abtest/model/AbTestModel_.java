/*
 * Wraps AbTestModel with Epoxy's chaining setters and lifecycle hooks for a row that shows one AB
 * test's title, current and server values, bucket adapter and change listener. addTo records the
 * model's state, and the bind hooks check that it is still the same. Callbacks forward to the four
 * listener fields held here. equals and hashCode compare the texts and flags by value, but compare
 * the adapter and every listener only by whether it is set.
 */
package com.welrotra.developersettings.abtest.model;

import android.widget.ArrayAdapter;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.developersettings.abtest.AbTestController;

/**
 * Generated model for AbTestModel: setters call onMutation() first, as in EventModel_.
 */
public class AbTestModel_ extends AbTestModel implements GeneratedModel<ViewBindingHolder>, AbTestModelBuilder {
  /**
   * Set by onBind; handlePostBind calls it after each bind when it is not null.
   */
  private OnModelBoundListener<AbTestModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind; it is called after AbTestModel's own unbind.
   */
  private OnModelUnboundListener<AbTestModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set by the listener overload of onVisibilityStateChanged; it gets the state before the parent
   * handler runs.
   */
  private OnModelVisibilityStateChangedListener<AbTestModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set by the listener overload of onVisibilityChanged; it gets the visible percentages and pixel
   * sizes.
   */
  private OnModelVisibilityChangedListener<AbTestModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AbTestModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo: it records the controller and a hash of the state for
    // validateStateHasNotChangedSinceAdded.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails if any setter changed the model after addTo; position is used only in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that edits the model mid-bind is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AbTestModel_ onBind(OnModelBoundListener<AbTestModel_, ViewBindingHolder> listener) {
    // onMutation goes first so that a change to a model a controller already holds is caught
    // before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind runs first, then the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AbTestModel_ onUnbind(OnModelUnboundListener<AbTestModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener runs before the parent's handler, as in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AbTestModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AbTestModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards all four measurements unchanged, then calls the parent handler.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AbTestModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AbTestModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AbTestModel_ title(String title) {
    // The three text setters store their values through the parent's setters.
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public AbTestModel_ currentValue(String currentValue) {
    onMutation();
    super.setCurrentValue(currentValue);
    return this;
  }

  @Override
  public AbTestModel_ serverValue(String serverValue) {
    onMutation();
    super.setServerValue(serverValue);
    return this;
  }

  @Override
  public AbTestModel_ selectableBuckets(ArrayAdapter<String> selectableBuckets) {
    onMutation();
    // Written straight to the field rather than through a parent setter, as are the two
    // missing-value flags below.
    this.selectableBuckets = selectableBuckets;
    return this;
  }

  @Override
  public AbTestModel_ onChangeListener(AbTestController.OnChangeListener onChangeListener) {
    onMutation();
    // Changing only the listener instance does not change equals or hashCode, since they check
    // only whether a listener is present.
    super.setOnChangeListener(onChangeListener);
    return this;
  }

  @Override
  public AbTestModel_ isServerMissingValue(boolean isServerMissingValue) {
    onMutation();
    this.isServerMissingValue = isServerMissingValue;
    return this;
  }

  @Override
  public AbTestModel_ isLocalMissingValue(boolean isLocalMissingValue) {
    onMutation();
    this.isLocalMissingValue = isLocalMissingValue;
    return this;
  }

  @Override
  public AbTestModel_ id(long id) {
    // The id, layout, span and show overloads only return this as AbTestModel_ so chains keep the
    // subclass type; they call no onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public AbTestModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AbTestModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AbTestModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AbTestModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AbTestModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AbTestModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AbTestModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AbTestModel_ show() {
    super.show();
    return this;
  }

  /**
   * show(false) hides the row, as hide() does.
   */
  @Override
  public AbTestModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AbTestModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AbTestModel_)) {
      return false;
    }
    // super.equals runs first for whatever AbTestModel and EpoxyModel compare.
    if (!super.equals(o)) {
      return false;
    }
    AbTestModel_ that = (AbTestModel_) o;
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
    // Title, current and server values compare null-safely: two nulls match, while null and
    // non-null do not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getCurrentValue() != null ? !getCurrentValue().equals(that.getCurrentValue()) : that.getCurrentValue() != null) {
      return false;
    }
    if (getServerValue() != null ? !getServerValue().equals(that.getServerValue()) : that.getServerValue() != null) {
      return false;
    }
    // Any two non-null adapters count as equal, whatever buckets they hold, so a new adapter alone
    // does not make Epoxy see a change.
    if ((selectableBuckets == null) != (that.selectableBuckets == null)) {
      return false;
    }
    if ((getOnChangeListener() == null) != (that.getOnChangeListener() == null)) {
      return false;
    }
    // The flags compare by value, so toggling either one makes two models differ.
    if (isServerMissingValue != that.isServerMissingValue) {
      return false;
    }
    if (isLocalMissingValue != that.isLocalMissingValue) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field. Example: with a parent hash of 0 and every field null or
    // false except isServerMissingValue, the result is 31, because the final step multiplies that
    // 1 by 31 once more.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getCurrentValue() != null ? getCurrentValue().hashCode() : 0);
    result = 31 * result + (getServerValue() != null ? getServerValue().hashCode() : 0);
    result = 31 * result + (selectableBuckets != null ? 1 : 0);
    result = 31 * result + (getOnChangeListener() != null ? 1 : 0);
    result = 31 * result + (isServerMissingValue ? 1 : 0);
    result = 31 * result + (isLocalMissingValue ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every data field, including the adapter's and listener's own toString, then the
    // parent's string.
    return "AbTestModel_{"
        + "title=" + getTitle() + ", currentValue=" + getCurrentValue() + ", serverValue=" + getServerValue() + ", selectableBuckets=" + selectableBuckets + ", onChangeListener=" + getOnChangeListener() + ", isServerMissingValue=" + isServerMissingValue + ", isLocalMissingValue=" + isLocalMissingValue
        + "}"
        + super.toString();
  }
}
