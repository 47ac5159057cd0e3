/*
 * Lets an EpoxyController build a moderation summary row through chained calls. Each content
 * setter writes through the parent's setter and returns this. Four hook fields hold optional
 * callbacks, run from the bind, unbind and visibility overrides. After addTo, handlePreBind and
 * handlePostBind check the model against its state when it was added, so edits made too late fail
 * with a message. equals and hashCode compare content by value but listeners only by presence, so
 * a fresh listener instance alone does not make two models differ.
 */
package com.welrotra.moderation.epoxy;

import android.text.Spannable;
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
import com.welrotra.blocks.text.StandardActionListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.media.StyledImageModel;
import com.welrotra.styledText.StyledIcon;
import com.welrotra.styledbutton.StyledButtonModel;
import org.jetbrains.annotations.Nullable;

/**
 * Adds listener hooks and fluent setters to ModerationSummaryEpoxyModel. Every setter of bound state calls onMutation
 * before writing, so a change after the model joins a controller is caught.
 */
public class ModerationSummaryEpoxyModel_ extends ModerationSummaryEpoxyModel implements GeneratedModel<ViewBindingHolder>, ModerationSummaryEpoxyModelBuilder {
  /**
   * Optional callback, run from handlePostBind once the row is bound. Like the other three hook
   * fields, it counts only as set or unset in equals and hashCode.
   */
  private OnModelBoundListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback, run from unbind after the parent's unbind.
   */
  private OnModelUnboundListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback that receives the new visibility state before the parent handles it.
   */
  private OnModelVisibilityStateChangedListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback that receives the visible percentages and pixel sizes before the parent
   * handles them.
   */
  private OnModelVisibilityChangedListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ModerationSummaryEpoxyModel_() {
    super();
  }

  /**
   * super.addTo places the model in the controller. addWithDebugValidation then ties the later
   * onMutation and bind-time checks to that addition.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound. It fails with this message if the model differs from its state
   * when added, for example after a setter was called following addTo. The position is passed
   * along for the report.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener fires first, then the check runs. A change made during the bind call,
   * including one made by the listener, is reported with the second message.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a hook listener changes the model, so onMutation runs before the write. Passing null
   * clears the hook.
   */
  @Override
  public ModerationSummaryEpoxyModel_ onBind(OnModelBoundListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs first, so the listener is called after it has finished with the
   * holder.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ModerationSummaryEpoxyModel_ onUnbind(OnModelUnboundListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the parent's handling of the visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ModerationSummaryEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> listener) {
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
  public ModerationSummaryEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The same pattern holds for every content setter: onMutation first, so a change to an
   * already-added model is reported before anything is written. Then the parent's setter stores
   * the value, and this is returned for chaining.
   */
  @Override
  public ModerationSummaryEpoxyModel_ topText(@Nullable Spannable topText) {
    onMutation();
    super.setTopText(topText);
    return this;
  }

  /**
   * Plain read with no mutation check, so it is fine to call at any time, including after the
   * model is added.
   */
  public Spannable topText() {
    return getTopText();
  }

  @Override
  public ModerationSummaryEpoxyModel_ avatarBadge(@Nullable StyledIcon avatarBadge) {
    onMutation();
    super.setAvatarBadge(avatarBadge);
    return this;
  }

  public StyledIcon avatarBadge() {
    return getAvatarBadge();
  }

  @Override
  public ModerationSummaryEpoxyModel_ bottomText(@Nullable Spannable bottomText) {
    onMutation();
    super.setBottomText(bottomText);
    return this;
  }

  public Spannable bottomText() {
    return getBottomText();
  }

  @Override
  public ModerationSummaryEpoxyModel_ avatarImage(@Nullable StyledImageModel avatarImage) {
    onMutation();
    super.setAvatarImage(avatarImage);
    return this;
  }

  public StyledImageModel avatarImage() {
    return getAvatarImage();
  }

  @Override
  public ModerationSummaryEpoxyModel_ standardActionListener(@Nullable StandardActionListener standardActionListener) {
    onMutation();
    super.setStandardActionListener(standardActionListener);
    return this;
  }

  public StandardActionListener standardActionListener() {
    return getStandardActionListener();
  }

  @Override
  public ModerationSummaryEpoxyModel_ noteButtonModel(@Nullable StyledButtonModel noteButtonModel) {
    onMutation();
    super.setNoteButtonModel(noteButtonModel);
    return this;
  }

  public StyledButtonModel noteButtonModel() {
    return getNoteButtonModel();
  }

  @Override
  public ModerationSummaryEpoxyModel_ noteText(@Nullable Spannable noteText) {
    onMutation();
    super.setNoteText(noteText);
    return this;
  }

  public Spannable noteText() {
    return getNoteText();
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener, so the parent stores an
   * ordinary View.OnClickListener. Null clears the listener rather than wrapping it.
   */
  @Override
  public ModerationSummaryEpoxyModel_ clickListener(@Nullable OnModelClickListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  /**
   * A plain view listener is stored as given, with no wrapping.
   */
  @Override
  public ModerationSummaryEpoxyModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return getClickListener();
  }

  /**
   * The id overloads only narrow the return type to this class for chaining. They skip onMutation,
   * so any check on changing the id after adding comes from the parent.
   */
  @Override
  public ModerationSummaryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ModerationSummaryEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ModerationSummaryEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ModerationSummaryEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ModerationSummaryEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ModerationSummaryEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Like the id overloads, this returns this class for chaining; the parent does the work.
   */
  @Override
  public ModerationSummaryEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ModerationSummaryEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Defines when two summary rows count as the same content, and is kept in step with hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check uses instanceof, so an instance of a subclass can still compare equal.
    if (!(o instanceof ModerationSummaryEpoxyModel_)) {
      return false;
    }
    // The parent's own state must match before any field of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    ModerationSummaryEpoxyModel_ that = (ModerationSummaryEpoxyModel_) o;
    // Hook listeners are compared by presence alone. Two models holding different listener
    // instances stay equal as long as both have one or both have none.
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
    // Null-safe value comparison: both null counts as equal, one null counts as different.
    if (getTopText() != null ? !getTopText().equals(that.getTopText()) : that.getTopText() != null) {
      return false;
    }
    if (getAvatarBadge() != null ? !getAvatarBadge().equals(that.getAvatarBadge()) : that.getAvatarBadge() != null) {
      return false;
    }
    if (getBottomText() != null ? !getBottomText().equals(that.getBottomText()) : that.getBottomText() != null) {
      return false;
    }
    if (getAvatarImage() != null ? !getAvatarImage().equals(that.getAvatarImage()) : that.getAvatarImage() != null) {
      return false;
    }
    // The action listener, like the hooks, counts only as present or absent.
    if ((getStandardActionListener() == null) != (that.getStandardActionListener() == null)) {
      return false;
    }
    if (getNoteButtonModel() != null ? !getNoteButtonModel().equals(that.getNoteButtonModel()) : that.getNoteButtonModel() != null) {
      return false;
    }
    if (getNoteText() != null ? !getNoteText().equals(that.getNoteText()) : that.getNoteText() != null) {
      return false;
    }
    // The click listener is compared by presence only, whether or not it was wrapped.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field: listeners add 1 or 0, and content adds its own hash or 0.
   * Example: two rows that differ only in which click lambda they hold hash alike and compare
   * equal.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTopText() != null ? getTopText().hashCode() : 0);
    result = 31 * result + (getAvatarBadge() != null ? getAvatarBadge().hashCode() : 0);
    result = 31 * result + (getBottomText() != null ? getBottomText().hashCode() : 0);
    result = 31 * result + (getAvatarImage() != null ? getAvatarImage().hashCode() : 0);
    result = 31 * result + (getStandardActionListener() != null ? 1 : 0);
    result = 31 * result + (getNoteButtonModel() != null ? getNoteButtonModel().hashCode() : 0);
    result = 31 * result + (getNoteText() != null ? getNoteText().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the content fields and the two stored listeners, then appends the parent's string. The
   * four hook listeners are left out.
   */
  @Override
  public String toString() {
    return "ModerationSummaryEpoxyModel_{"
        + "topText=" + getTopText() + ", " + "avatarBadge=" + getAvatarBadge() + ", " + "bottomText=" + getBottomText() + ", " + "avatarImage=" + getAvatarImage() + ", " + "standardActionListener=" + getStandardActionListener() + ", " + "noteButtonModel=" + getNoteButtonModel() + ", " + "noteText=" + getNoteText() + ", " + "clickListener=" + getClickListener()
        + "}" + super.toString();
  }
}
