/*
 * Concrete Epoxy model for a bookmark row that adds to BookmarkEpoxyModel the chainable setters
 * from BookmarkEpoxyModelBuilder and optional bind, unbind and visibility listeners. Every state
 * setter calls onMutation before writing. equals and hashCode cover the texts, the subject colour
 * and whether each listener is present, so Epoxy can tell when a row changed. addTo registers the
 * model for debug validation, and the pre-bind and post-bind hooks check that its state did not
 * change after it was added or during bind. Listener callbacks run in a fixed order around the
 * superclass behaviour for each event.
 */
package com.welrotra.features.bookmarks;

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
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public class BookmarkEpoxyModel_ extends BookmarkEpoxyModel implements GeneratedModel<ViewBindingHolder>, BookmarkEpoxyModelBuilder {
  /**
   * The four listeners are optional; each stays null until set through its builder method, and a
   * null one is skipped when its event fires.
   */
  private OnModelBoundListener<BookmarkEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BookmarkEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BookmarkEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BookmarkEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the model is added, addWithDebugValidation lets Epoxy record its state so that
    // handlePreBind and handlePostBind can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // Fails if any state counted by hashCode changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so a listener that edits the model
      // also trips the check below.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BookmarkEpoxyModel_ onBind(OnModelBoundListener<BookmarkEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation lets Epoxy reject the change if the model is already added to a controller; the
    // same guard comes before every state setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbinds first and the listener is told afterwards, the reverse of the
    // visibility callbacks, where the listener runs before super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BookmarkEpoxyModel_ onUnbind(OnModelUnboundListener<BookmarkEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BookmarkEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookmarkEpoxyModel_, ViewBindingHolder> listener) {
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
  public BookmarkEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookmarkEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ subjectText(String subjectText) {
    onMutation();
    this.subjectText = subjectText;
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ bodyText(String bodyText) {
    onMutation();
    this.bodyText = bodyText;
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ subjectTextColor(int subjectTextColor) {
    onMutation();
    // Goes through the superclass setter rather than a field, which is why equals, hashCode and
    // toString read the colour through getSubjectTextColor.
    super.setSubjectTextColor(subjectTextColor);
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ timestampText(String timestampText) {
    onMutation();
    this.timestampText = timestampText;
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ clickListener(
      OnModelClickListener<BookmarkEpoxyModel_, ViewBindingHolder> clickListener) {
    onMutation();
    // A null model-aware listener clears the click handler; otherwise it is wrapped into a
    // View.OnClickListener that reports clicks back together with the model.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Both clickListener overloads write the same field, so the later call replaces the earlier
    // one.
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate to EpoxyModel and return this
    // typed as BookmarkEpoxyModel_, so chains keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookmarkEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only another BookmarkEpoxyModel_ can be equal, and the superclass comparison must pass
    // first.
    if (!(o instanceof BookmarkEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BookmarkEpoxyModel_ that = (BookmarkEpoxyModel_) o;
    // Listeners are compared by presence only, not identity, so a fresh lambda on each rebuild
    // does not count as a change.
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
    if (subjectText != null ? !subjectText.equals(that.subjectText) : that.subjectText != null) {
      return false;
    }
    if (bodyText != null ? !bodyText.equals(that.bodyText) : that.bodyText != null) {
      return false;
    }
    if (getSubjectTextColor() != that.getSubjectTextColor()) {
      return false;
    }
    if (timestampText != null ? !timestampText.equals(that.timestampText) : that.timestampText != null) {
      return false;
    }
    // The same rule applies to the click listener: two models with different handlers still
    // compare equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with multiplier 31, using 1 or 0 for listener presence so that
    // equal models hash alike. For example, with super hash h, no listeners, all texts null and
    // colour 0, the nine steps each multiply by 31 and add 0, giving h*31^9 with int wraparound.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (subjectText != null ? subjectText.hashCode() : 0);
    result = 31 * result + (bodyText != null ? bodyText.hashCode() : 0);
    result = 31 * result + getSubjectTextColor();
    result = 31 * result + (timestampText != null ? timestampText.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than the click listener are left out, and the superclass string is appended
    // after the closing brace.
    return "BookmarkEpoxyModel_{"
        + "subjectText=" + subjectText
        + ", bodyText=" + bodyText
        + ", subjectTextColor=" + getSubjectTextColor()
        + ", timestampText=" + timestampText
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
