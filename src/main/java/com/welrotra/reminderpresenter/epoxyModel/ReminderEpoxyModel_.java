/*
 * Extends ReminderEpoxyModel with four optional listeners and chainable setters for heroImage,
 * title and subtitle that store values through the parent's setters. After addTo registers the
 * model with a controller, handlePreBind and handlePostBind check that the state covered by
 * hashCode has stayed the same. These checks run before binding and again after the bound listener
 * has run. equals and hashCode cover the three content values and whether each listener is set,
 * and Epoxy's diffing relies on them to tell when a row changed.
 */
package com.welrotra.reminderpresenter.epoxyModel;

import android.text.Spannable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;
import org.jetbrains.annotations.Nullable;

/**
 * Adds listener hooks and fluent setters to ReminderEpoxyModel. Every setter of bound state calls onMutation
 * before writing, so a change after the model joins a controller is caught.
 */
public class ReminderEpoxyModel_ extends ReminderEpoxyModel implements GeneratedModel<SimpleEpoxyHolder>, ReminderEpoxyModelBuilder {
  /**
   * Each listener stays null until its setter runs, and a null listener is simply skipped.
   */
  private OnModelBoundListener<ReminderEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReminderEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReminderEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReminderEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReminderEpoxyModel_() {
    super();
  }

  /**
   * Order matters here. The model joins the controller through super.addTo before
   * addWithDebugValidation captures the state that the bind-time checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and throws with this message if a setter changed the model after
   * addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener gets this model, the holder and the adapter position. The check after it
   * throws if that listener, or the bind itself, altered the model.
   */
  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReminderEpoxyModel_ onBind(OnModelBoundListener<ReminderEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs first, so the unbound listener is called only after the base class
   * has finished its own unbind work.
   */
  @Override
  public void unbind(SimpleEpoxyHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReminderEpoxyModel_ onUnbind(OnModelUnboundListener<ReminderEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener is called before the parent's handling, whereas unbind calls its listener
   * after.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReminderEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReminderEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the state callback above: the listener first, with the visible percentages and
   * pixel sizes, then the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReminderEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ReminderEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * onMutation runs before the parent's setter, so a change to a model that is already added is
   * reported before any state is touched.
   */
  @Override
  public ReminderEpoxyModel_ heroImage(@Nullable String heroImage) {
    onMutation();
    super.setHeroImage(heroImage);
    return this;
  }

  /**
   * Plain getter without onMutation, so reading is allowed at any time.
   */
  public String heroImage() {
    return getHeroImage();
  }

  @Override
  public ReminderEpoxyModel_ title(@Nullable Spannable title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public Spannable title() {
    return getTitle();
  }

  @Override
  public ReminderEpoxyModel_ subtitle(@Nullable Spannable subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public Spannable subtitle() {
    return getSubtitle();
  }

  /**
   * The id overloads pass their arguments to EpoxyModel unchanged and return this as
   * ReminderEpoxyModel_, so a chain keeps access to the reminder setters.
   */
  @Override
  public ReminderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReminderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReminderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReminderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReminderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReminderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout and spanSizeOverride likewise only forward to EpoxyModel and narrow the return type.
   */
  @Override
  public ReminderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReminderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Each call returns a new, empty SimpleEpoxyHolder; the parent view is not consulted.
   */
  @Override
  protected SimpleEpoxyHolder createNewHolder(android.view.ViewParent parent) {
    return new SimpleEpoxyHolder();
  }

  /**
   * Listeners are compared only by whether they are null. Rebuilding with a fresh listener object
   * of the same kind therefore leaves two models equal. Content values are compared with equals,
   * null-safely.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReminderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReminderEpoxyModel_ that = (ReminderEpoxyModel_) o;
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
    if (getHeroImage() != null ? !getHeroImage().equals(that.getHeroImage()) : that.getHeroImage() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. It starts from super.hashCode and multiplies by 31 at each step, adding 1 or 0
   * per listener, then each content value's hash, or 0 for null. E.g. with only onBind set and
   * super.hashCode() = h, the first step gives 31h + 1 and the next three add 0 after each
   * multiplication.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeroImage() != null ? getHeroImage().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    return result;
  }

  /**
   * Prints the three content values, not the listeners, followed by the parent's own text.
   */
  @Override
  public String toString() {
    return "ReminderEpoxyModel_{"
        + "heroImage=" + getHeroImage() + ", " + "title=" + getTitle() + ", " + "subtitle=" + getSubtitle()
        + "}" + super.toString();
  }
}
