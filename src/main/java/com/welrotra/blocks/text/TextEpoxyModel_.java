/*
 * Holds the settings of one text row in an Epoxy list and exposes them as chained setters that
 * each return this model, so a controller can configure it in one expression. Each property setter
 * calls onMutation before writing, and addTo registers the model with debug validation. The
 * pre-bind and post-bind hooks then check that the model's state, as defined by equals and
 * hashCode, has not changed since it was added. Optional bound, unbound and visibility listeners
 * live in fields here and run from the matching lifecycle callbacks, next to the superclass
 * behavior.
 */
package com.welrotra.blocks.text;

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
import com.welrotra.blocks.spacing.Spacing;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements GeneratedModel so the Epoxy adapter calls handlePreBind and handlePostBind around
 * each bind, and implements TextEpoxyModelBuilder so every setter returns this concrete type for
 * chaining.
 */
public class TextEpoxyModel_ extends TextEpoxyModel implements GeneratedModel<ViewBindingHolder>, TextEpoxyModelBuilder {
  /**
   * The four listener fields below start null and are called only when set. equals and hashCode
   * look only at whether each one is set, not at which instance it is.
   */
  private OnModelBoundListener<TextEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TextEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TextEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. addWithDebugValidation then records its state, so the
    // later bind checks have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before the view is bound. It fails if any setter changed the model after addTo, because
    // the diff already used the old state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs after the superclass bind, so it sees a fully populated holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the bound listener, so a listener that mutates the model during bind is
    // caught here rather than going unnoticed.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextEpoxyModel_ onBind(
      OnModelBoundListener<TextEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation runs before the field write, letting the library flag a change to a model that
    // was already added. The same pattern repeats in every property setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass cleanup comes first and the unbound listener comes after it. This order is
    // the reverse of bind, where the listener runs last.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TextEpoxyModel_ onUnbind(
      OnModelUnboundListener<TextEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Here the listener runs before the superclass callback, and the same holds in
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextEpoxyModel_, ViewBindingHolder> listener) {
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
  public TextEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextEpoxyModel_ text(CharSequence text) {
    onMutation();
    // Writes the field directly, with no setter. Any side effect a superclass setter would have is
    // skipped for text.
    this.text = text;
    return this;
  }

  @Override
  public TextEpoxyModel_ textAppearance(int textAppearance) {
    onMutation();
    // The properties from here on go through superclass setters, so the values are stored wherever
    // TextEpoxyModel keeps them.
    super.setTextAppearance(textAppearance);
    return this;
  }

  @Override
  public TextEpoxyModel_ drawableRes(@Nullable Integer drawableRes) {
    // A null Integer is passed through as is. equals and hashCode treat null as a distinct value:
    // it contributes 0 to the hash.
    onMutation();
    super.setDrawableRes(drawableRes);
    return this;
  }

  @Override
  public TextEpoxyModel_ drawableTint(@Nullable Integer drawableTint) {
    onMutation();
    super.setDrawableTint(drawableTint);
    return this;
  }

  @Override
  public TextEpoxyModel_ drawablePadding(@Nullable Integer drawablePadding) {
    onMutation();
    super.setDrawablePadding(drawablePadding);
    return this;
  }

  @Override
  public TextEpoxyModel_ drawableSize(@Nullable Integer drawableSize) {
    onMutation();
    super.setDrawableSize(drawableSize);
    return this;
  }

  @Override
  public TextEpoxyModel_ drawableGravity(int drawableGravity) {
    onMutation();
    super.setDrawableGravity(drawableGravity);
    return this;
  }

  @Override
  public TextEpoxyModel_ textGravity(int textGravity) {
    onMutation();
    super.setTextGravity(textGravity);
    return this;
  }

  @Override
  public TextEpoxyModel_ maxLines(int maxLines) {
    onMutation();
    super.setMaxLines(maxLines);
    return this;
  }

  @Override
  public TextEpoxyModel_ removeLinkUnderline(boolean removeLinkUnderline) {
    onMutation();
    super.setRemoveLinkUnderline(removeLinkUnderline);
    return this;
  }

  @Override
  public TextEpoxyModel_ textColor(@Nullable Integer textColor) {
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  @Override
  public TextEpoxyModel_ onClickListener(
      @Nullable OnModelClickListener<TextEpoxyModel_, ViewBindingHolder> onClickListener) {
    onMutation();
    // A null listener clears the click handler instead of wrapping null. Otherwise the model wraps
    // the listener so it receives this model and its holder, not just the View.
    if (onClickListener == null) {
      super.setOnClickListener(null);
    } else {
      super.setOnClickListener(new WrappedEpoxyModelClickListener<>(onClickListener));
    }
    return this;
  }

  @Override
  public TextEpoxyModel_ onClickListener(@Nullable View.OnClickListener onClickListener) {
    onMutation();
    // This overload and the one above share one superclass slot, so whichever runs last decides
    // the click behavior.
    super.setOnClickListener(onClickListener);
    return this;
  }

  @Override
  public TextEpoxyModel_ padding(@NotNull Spacing padding) {
    onMutation();
    super.setPadding(padding);
    return this;
  }

  @Override
  public TextEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to the superclass and narrow the
    // return type. Any mutation checks for them come from the superclass.
    super.id(id);
    return this;
  }

  @Override
  public TextEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextEpoxyModel_ show() {
    // show, show(boolean) and hide delegate to the superclass in the same way, so they keep the
    // chain typed as TextEpoxyModel_.
    super.show();
    return this;
  }

  @Override
  public TextEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The checks stop at the first difference. super.equals runs before the field checks, so base
    // state such as the id is compared first.
    if (o == this) return true;
    if (!(o instanceof TextEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TextEpoxyModel_ that = (TextEpoxyModel_) o;
    // Listeners count only as set or unset. Swapping one non-null bound listener for another
    // leaves the models equal, so no rebind is triggered by that change alone.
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
    // text is compared with CharSequence.equals. A String and a Spanned with the same characters
    // may compare unequal, which makes the row look changed.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    // textAppearance, drawableGravity, textGravity and maxLines are primitives and are compared
    // with !=.
    if (getTextAppearance() != that.getTextAppearance()) {
      return false;
    }
    if (getDrawableRes() != null ? !getDrawableRes().equals(that.getDrawableRes()) : that.getDrawableRes() != null) {
      return false;
    }
    if (getDrawableTint() != null ? !getDrawableTint().equals(that.getDrawableTint()) : that.getDrawableTint() != null) {
      return false;
    }
    if (getDrawablePadding() != null ? !getDrawablePadding().equals(that.getDrawablePadding()) : that.getDrawablePadding() != null) {
      return false;
    }
    if (getDrawableSize() != null ? !getDrawableSize().equals(that.getDrawableSize()) : that.getDrawableSize() != null) {
      return false;
    }
    if (getDrawableGravity() != that.getDrawableGravity()) {
      return false;
    }
    if (getTextGravity() != that.getTextGravity()) {
      return false;
    }
    if (getMaxLines() != that.getMaxLines()) {
      return false;
    }
    if (getRemoveLinkUnderline() != that.getRemoveLinkUnderline()) {
      return false;
    }
    if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
      return false;
    }
    // The click listener is compared only by presence, in the same way as the lifecycle listeners.
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    if (getPadding() != null ? !getPadding().equals(that.getPadding()) : that.getPadding() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field. For example, if super.hashCode gives r,
    // a set bound listener makes the first step 31r+1 and an unset one makes it 31r. This keeps
    // the hash consistent with the presence-only comparison in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The remaining fields follow the same order as in equals, with null or false contributing 0.
    // That keeps equal models at equal hashes, which the bind-time state validation relies on.
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + getTextAppearance();
    result = 31 * result + (getDrawableRes() != null ? getDrawableRes().hashCode() : 0);
    result = 31 * result + (getDrawableTint() != null ? getDrawableTint().hashCode() : 0);
    result = 31 * result + (getDrawablePadding() != null ? getDrawablePadding().hashCode() : 0);
    result = 31 * result + (getDrawableSize() != null ? getDrawableSize().hashCode() : 0);
    result = 31 * result + getDrawableGravity();
    result = 31 * result + getTextGravity();
    result = 31 * result + getMaxLines();
    result = 31 * result + (getRemoveLinkUnderline() ? 1 : 0);
    result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    result = 31 * result + (getPadding() != null ? getPadding().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the text settings and click listener but not the four lifecycle listeners, then
    // appends the superclass description.
    return "TextEpoxyModel_{"
        + "text=" + text
        + ", textAppearance=" + getTextAppearance()
        + ", drawableRes=" + getDrawableRes()
        + ", drawableTint=" + getDrawableTint()
        + ", drawablePadding=" + getDrawablePadding()
        + ", drawableSize=" + getDrawableSize()
        + ", drawableGravity=" + getDrawableGravity()
        + ", textGravity=" + getTextGravity()
        + ", maxLines=" + getMaxLines()
        + ", removeLinkUnderline=" + getRemoveLinkUnderline()
        + ", textColor=" + getTextColor()
        + ", onClickListener=" + getOnClickListener()
        + ", padding=" + getPadding()
        + "}"
        + super.toString();
  }
}
