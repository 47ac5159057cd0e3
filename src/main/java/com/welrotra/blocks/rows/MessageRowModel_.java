/*
 * Keeps a MessageRow's settings as an Epoxy model, builds the view in code and copies the settings
 * onto it during binding. Every row setter calls onMutation before storing its value, so changes
 * made after the model is added to a controller can be caught by the validation in handlePreBind
 * and handlePostBind. A full bind pushes every field to the view. A bind given a previous model of
 * this type only pushes fields that differ. equals and hashCode compare row data by value but
 * listeners only by whether they are set, and the incremental bind uses the same rule for the
 * click listener.
 */
package com.welrotra.blocks.rows;

import android.view.View;
import android.view.ViewGroup;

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

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MessageRowModel_ extends EpoxyModel<MessageRow> implements GeneratedModel<MessageRow>, MessageRowModelBuilder {
  /**
   * Listener fields stay null until set. Each is called only when non-null, and only its presence
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<MessageRowModel_, MessageRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageRowModel_, MessageRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageRowModel_, MessageRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageRowModel_, MessageRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Row data fields start as null and are handed to the view unchanged, null included.
   */
  @Nullable
  private MessageRow.Profile start_Profile = null;

  @Nullable
  private List<MessageRow.Text> content_List = null;

  @Nullable
  private MessageRow.Text end_Text = null;

  /**
   * Both clickListener overloads write this one field. The model-aware form stores its listener
   * wrapped.
   */
  @Nullable
  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's debug validation, which the
    // validateStateHasNotChangedSinceAdded checks rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public MessageRow buildView(ViewGroup parent) {
    // The view is created without a layout resource, which is why layout and getDefaultLayout
    // throw. It fills the parent's width and wraps its content height.
    MessageRow view = new MessageRow(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePreBind(final EpoxyViewHolder holder,
      final MessageRow object, final int position) {
    // Runs before any field reaches the view, so a setter called after addTo fails here, not
    // partway through a bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void bind(final MessageRow object) {
    // A full bind applies start, end, content and then the click listener, in that order, whatever
    // their values.
    super.bind(object);
    object.start(start_Profile);
    object.end(end_Text);
    object.content(content_List);
    object.clickListener(clickListener_OnClickListener);
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void bind(final MessageRow object, EpoxyModel previousModel) {
    // With no MessageRowModel_ to compare against, nothing is known about the view's current
    // state, so every field is applied.
    if (!(previousModel instanceof MessageRowModel_)) {
      bind(object);
      return;
    }
    MessageRowModel_ that = (MessageRowModel_) previousModel;
    super.bind(object);
    // Null-safe comparison against the previous model. If both are null the call is skipped. If
    // this value is non-null and the previous one was null, or the two values are unequal, the
    // value is applied.
    if ((start_Profile != null ? !start_Profile.equals(that.start_Profile) : that.start_Profile != null)) {
      object.start(start_Profile);
    }
    if ((end_Text != null ? !end_Text.equals(that.end_Text) : that.end_Text != null)) {
      object.end(end_Text);
    }
    if ((content_List != null ? !content_List.equals(that.content_List) : that.content_List != null)) {
      object.content(content_List);
    }
    // Only a change between set and unset triggers the call. Two non-null listeners count as equal
    // here, just as in equals.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.clickListener(clickListener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final MessageRow object, int position) {
    // The bound listener sees a view whose fields are already set. The validation runs next, so a
    // listener that changes this model fails the check, and postBindSetup runs last.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.postBindSetup();
  }

  @Override
  public MessageRowModel_ onBind(
      OnModelBoundListener<MessageRowModel_, MessageRow> listener) {
    // onMutation comes before the assignment in every setter here, so Epoxy can catch a change to
    // a model that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MessageRow object) {
    super.unbind(object);
    // The unbound listener still sees the view with its click listener attached. The listener is
    // cleared afterwards, so a reused view drops this model's handler.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clickListener(null);
  }

  @Override
  public MessageRowModel_ onUnbind(
      OnModelUnboundListener<MessageRowModel_, MessageRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MessageRow object) {
    // The registered listener is told about the visibility state first, and the base class
    // handling runs after it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MessageRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageRowModel_, MessageRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final MessageRow object) {
    // Percentages and pixel sizes are passed through unchanged to the listener and then to the
    // base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MessageRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageRowModel_, MessageRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageRowModel_ start(@Nullable MessageRow.Profile start) {
    onMutation();
    this.start_Profile = start;
    return this;
  }

  @Override
  public MessageRowModel_ content(@Nullable List<MessageRow.Text> content) {
    onMutation();
    this.content_List = content;
    return this;
  }

  @Override
  public MessageRowModel_ end(@Nullable MessageRow.Text end) {
    onMutation();
    this.end_Text = end;
    return this;
  }

  @Override
  public MessageRowModel_ clickListener(@Nullable final OnModelClickListener<MessageRowModel_, MessageRow> clickListener) {
    onMutation();
    // Null clears the handler. Otherwise WrappedEpoxyModelClickListener turns the model-aware
    // callback into a plain View.OnClickListener.
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public MessageRowModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Override
  public MessageRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MessageRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MessageRowModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView, not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MessageRowModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count for every position, so by default the row fills a grid's full
    // width.
    return totalSpanCount;
  }

  @Override
  public MessageRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 in place of a layout resource id, since this model has none.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MessageRowModel_)) {
      return false;
    }
    // The base class comparison runs first, and the fields of this class are compared only if it
    // passes.
    if (!super.equals(o)) {
      return false;
    }
    MessageRowModel_ that = (MessageRowModel_) o;
    // Listeners are compared only by whether they are set. Two models holding different non-null
    // listeners can therefore still be equal.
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
    if ((start_Profile != null ? !start_Profile.equals(that.start_Profile) : that.start_Profile != null)) {
      return false;
    }
    if ((content_List != null ? !content_List.equals(that.content_List) : that.content_List != null)) {
      return false;
    }
    if ((end_Text != null ? !end_Text.equals(that.end_Text) : that.end_Text != null)) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each listener adds 1 when set and 0 when unset, and each data field adds its
    // own hashCode, or 0 if null. For example, a model whose only setting is a bound listener
    // differs from an empty one solely by that 1 term.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (start_Profile != null ? start_Profile.hashCode() : 0);
    result = 31 * result + (content_List != null ? content_List.hashCode() : 0);
    result = 31 * result + (end_Text != null ? end_Text.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener, then adds the base class string. The other
    // listeners are left out.
    return "MessageRowModel_{"
        + "start_Profile=" + start_Profile
        + ", content_List=" + content_List
        + ", end_Text=" + end_Text
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }
}
