/*
 * Describes one full-width list row as an Epoxy model that builds a RollupView in code, holds its
 * child rows and header text, and pushes them onto the view when bound. Callers chain the setters,
 * and each setter calls onMutation before it stores its value. addTo then requires that the
 * children were supplied either as a ready list or as a builder function. A bit set records which
 * of those two sources is active, and both bind methods, equals and hashCode read it or the fields
 * to decide what to push or compare.
 */
package com.welrotra.blocks.rollup;

import android.content.Context;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface with this concrete return type, so a chain of setters keeps
 * access to every method here.
 */
public class RollupViewModel_ extends EpoxyModel<RollupView> implements GeneratedModel<RollupView>, RollupViewModelBuilder {
  /**
   * Each listener below is only invoked or compared by null-ness and is not part of what the view
   * shows.
   */
  private OnModelBoundListener<RollupViewModel_, RollupView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RollupViewModel_, RollupView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RollupViewModel_, RollupView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RollupViewModel_, RollupView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 means models was set and bit 1 means withModels was set. The two setters clear each
   * other's bit, so at most one is set at a time.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  /**
   * Set to null by withModels, so read it only while bit 0 is set.
   */
  @NotNull
  private List<? extends EpoxyModel<?>> models;

  /**
   * Boxed, so null is a distinct value that is passed to the view as is.
   */
  @Nullable
  private Boolean dismissActionArrow;

  /**
   * Title, subtitle and call-to-action text can each hold plain text, a string resource, a
   * formatted resource or a plural resource. They are resolved against a Context only when read,
   * so resource ids become text at bind time.
   */
  private StringAttributeData title = new StringAttributeData(null);

  private StringAttributeData subtitle = new StringAttributeData(null);

  private StringAttributeData cTA = new StringAttributeData(null);

  /**
   * Like optionsMenu, it is compared in equals and the diffing bind only by whether it is null.
   */
  @Nullable
  private RollupEventHandler rollupEventHandler;

  @Nullable
  private View.OnClickListener optionsMenu;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state so that handlePreBind and handlePostBind can detect later changes
    // through validateStateHasNotChangedSinceAdded.
    addWithDebugValidation(controller);
    // Either models or withModels must have been set
    if (!assignedAttributes_epoxyGeneratedModel.get(0) && !assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Reached when neither bit is set, for example for a model given only a title and an id.
      throw new IllegalStateException("A value is required for models");
    }
  }

  @Override
  @NotNull
  public RollupView buildView(@NotNull ViewGroup parent) {
    // The view is created in code rather than inflated, which is why layout() and
    // getDefaultLayout() refuse resource ids. The parameters make the row fill the parent's width
    // and wrap its content height.
    RollupView v_epoxyGeneratedModel = new RollupView(parent.getContext());
    v_epoxyGeneratedModel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v_epoxyGeneratedModel;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      @NotNull final RollupView view,final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(@NotNull final RollupView view) {
    super.bind(view);
    // When bit 0 is clear, the builder function is used, and addTo has already ensured that bit 1
    // is set.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.setModels(models);
    } else {
      view.withModels(withModels);
    }
    view.setRollupEventHandler(rollupEventHandler);
    view.setDismissActionArrow(dismissActionArrow);
    // The view's own Context resolves any string or plural resource held in the text attributes.
    view.setTitle(title.toString(view.getContext()));
    view.setSubtitle(subtitle.toString(view.getContext()));
    view.setCTA(cTA.toString(view.getContext()));
    view.setOptionsMenu(optionsMenu);
  }

  @Override
  public void bind(@NotNull final RollupView view,@NotNull EpoxyModel previousModel) {
    if (!(previousModel instanceof RollupViewModel_)) {
      bind(view);
      return;
    }
    RollupViewModel_ that = (RollupViewModel_) previousModel;
    super.bind(view);
    // The list is pushed when the previous model used a builder or held an unequal list. For
    // example, previous [a, b] and this [a, b] are equal, so the call is skipped.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (this.models != null ? !this.models.equals(that.models) : that.models != null) {
          view.setModels(this.models);
        }
      } else {
        view.setModels(this.models);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // The builder is pushed again only when the previous model used a list or the two differ in
      // null-ness. A different non-null function replacing another non-null one is not pushed
      // here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || ((this.withModels == null) != (that.withModels == null))) {
        view.withModels(withModels);
      }
    }
    // Null-ness alone decides, so a non-null handler replacing another non-null handler does not
    // reach the view through this path. The same holds for optionsMenu below.
    if ((this.rollupEventHandler == null) != (that.rollupEventHandler == null)) {
      view.setRollupEventHandler(rollupEventHandler);
    }
    if (this.dismissActionArrow != null ? !this.dismissActionArrow.equals(that.dismissActionArrow) : that.dismissActionArrow != null) {
      view.setDismissActionArrow(dismissActionArrow);
    }
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      view.setTitle(title.toString(view.getContext()));
    }
    if (this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) {
      view.setSubtitle(subtitle.toString(view.getContext()));
    }
    if (this.cTA != null ? !this.cTA.equals(that.cTA) : that.cTA != null) {
      view.setCTA(cTA.toString(view.getContext()));
    }
    if ((this.optionsMenu == null) != (that.optionsMenu == null)) {
      view.setOptionsMenu(optionsMenu);
    }
  }

  @Override
  public void handlePostBind(@NotNull final RollupView view,final int position) {
    // The listener runs before the second check, so a listener that mutates this model fails the
    // "during the bind call" validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @NotNull
  public RollupViewModel_ onBind(
      @Nullable OnModelBoundListener<RollupViewModel_, RollupView> p_epoxyGeneratedModel) {
    // onMutation comes before the store, and the same order is used in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = p_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(@NotNull RollupView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clears both callbacks after the unbound listener has run, so a recycled view keeps no
    // reference to this model's handlers. Text and children stay until the next bind.
    view.setRollupEventHandler(null);
    view.setOptionsMenu(null);
  }

  @Override
  @NotNull
  public RollupViewModel_ onUnbind(
      @Nullable OnModelUnboundListener<RollupViewModel_, RollupView> p_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = p_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NotNull final RollupView view) {
    // The user listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  @NotNull
  public RollupViewModel_ onVisibilityStateChanged(
      @Nullable OnModelVisibilityStateChangedListener<RollupViewModel_, RollupView> p_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = p_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NotNull final RollupView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  @NotNull
  public RollupViewModel_ onVisibilityChanged(
      @Nullable OnModelVisibilityChangedListener<RollupViewModel_, RollupView> p_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = p_epoxyGeneratedModel;
    return this;
  }

  @Override
  @NotNull
  public RollupViewModel_ layout(int arg0) {
    // No layout resource backs this view, so a layout id cannot be honoured.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @SuppressWarnings("unchecked")
  @Override
  @NotNull
  public RollupViewModel_ models(@NotNull List<? extends EpoxyModel<?>> models) {
    // The annotation is not enforced at runtime, so null is rejected explicitly here.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    // Selects the list source and drops the builder, so bind and equals see only one source.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    withModels = null;
    onMutation();
    this.models = models;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  @NotNull
  public RollupViewModel_ withModels(@NotNull Function1<? super EpoxyController, Unit> builderAction) {
    // Mirrors models(): null is rejected, bit 1 is set, bit 0 is cleared and the list is dropped.
    if (builderAction == null) {
      throw new IllegalArgumentException("withModels cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    models = null;
    onMutation();
    this.withModels = builderAction;
    return this;
  }

  /**
   * Holds the builder that the view receives through withModels. It is null whenever models was
   * chosen last.
   */
  @NotNull
  private Function1<? super EpoxyController, Unit> withModels;


  @Override
  @NotNull
  public RollupViewModel_ dismissActionArrow(@Nullable Boolean dismissActionArrow) {
    onMutation();
    this.dismissActionArrow = dismissActionArrow;
    return this;
  }

  @Override
  public RollupViewModel_ title(CharSequence title) {
    onMutation();
    // Replaces whatever the shared StringAttributeData held before, whether text or a resource id.
    // The overloads below work the same way.
    this.title.setValue(title);
    return this;
  }

  @Override
  public RollupViewModel_ title(int stringRes) {
    onMutation();
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public RollupViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RollupViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // The quantity selects the plural form, so quantity 1 and quantity 3 can yield different
    // strings from the same pluralRes.
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the title against the given Context without needing a bound view.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public RollupViewModel_ subtitle(CharSequence subtitle) {
    onMutation();
    this.subtitle.setValue(subtitle);
    return this;
  }

  @Override
  public RollupViewModel_ subtitle(int stringRes) {
    onMutation();
    this.subtitle.setValue(stringRes);
    return this;
  }

  @Override
  public RollupViewModel_ subtitle(int stringRes, Object... formatArgs) {
    onMutation();
    this.subtitle.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RollupViewModel_ subtitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.subtitle.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSubtitle(Context context) {
    return subtitle.toString(context);
  }

  @Override
  public RollupViewModel_ cTA(CharSequence cTA) {
    onMutation();
    this.cTA.setValue(cTA);
    return this;
  }

  @Override
  public RollupViewModel_ cTA(int stringRes) {
    onMutation();
    this.cTA.setValue(stringRes);
    return this;
  }

  @Override
  public RollupViewModel_ cTA(int stringRes, Object... formatArgs) {
    onMutation();
    this.cTA.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RollupViewModel_ cTAQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.cTA.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getCTA(Context context) {
    return cTA.toString(context);
  }

  @Override
  @NotNull
  public RollupViewModel_ rollupEventHandler(
      @Nullable RollupEventHandler rollupEventHandler) {
    onMutation();
    this.rollupEventHandler = rollupEventHandler;
    return this;
  }

  @Override
  @NotNull
  public RollupViewModel_ optionsMenu(
      @Nullable View.OnClickListener optionsMenu) {
    onMutation();
    this.optionsMenu = optionsMenu;
    return this;
  }

  @Override
  @NotNull
  public RollupViewModel_ optionsMenu(
      @Nullable final OnModelClickListener<RollupViewModel_, RollupView> optionsMenu) {
    onMutation();
    if (optionsMenu == null) {
      this.optionsMenu = null;
    } else {
      // The wrapper adapts a model-level click listener to a View.OnClickListener, so clicks also
      // report this model and its view. Passing null clears it.
      this.optionsMenu = new WrappedEpoxyModelClickListener<>(optionsMenu);
    }
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width; in a grid of 3 spans it returns 3.
    return totalSpanCount;
  }

  @NotNull
  @Override
  public RollupViewModel_ id(long id) {
    // Each id overload delegates to the base model and returns this to keep the chain typed.
    super.id(id);
    return this;
  }

  @NotNull
  @Override
  public RollupViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @NotNull
  @Override
  public RollupViewModel_ id(
      long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @NotNull
  @Override
  public RollupViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NotNull
  @Override
  public RollupViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @NotNull
  @Override
  public RollupViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @NotNull
  @Override
  public RollupViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @NotNull
  @Override
  public RollupViewModel_ show() {
    // show and hide only return this after delegating, keeping chains typed.
    super.show();
    return this;
  }

  @NotNull
  @Override
  public RollupViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  @Override
  public RollupViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RollupViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RollupViewModel_ that = (RollupViewModel_) o;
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
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    if ((withModels == null) != (that.withModels == null)) {
      return false;
    }
    if (dismissActionArrow != null ? !dismissActionArrow.equals(that.dismissActionArrow) : that.dismissActionArrow != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (cTA != null ? !cTA.equals(that.cTA) : that.cTA != null) {
      return false;
    }
    if ((rollupEventHandler == null) != (that.rollupEventHandler == null)) {
      return false;
    }
    if ((optionsMenu == null) != (that.optionsMenu == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each null-compared field adds 1 or 0. For example, starting from a base hash
    // h, a non-null bound listener gives 31*h+1, whichever instance it is.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    result = 31 * result + (withModels != null ? 1 : 0);
    result = 31 * result + (dismissActionArrow != null ? dismissActionArrow.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (cTA != null ? cTA.hashCode() : 0);
    result = 31 * result + (rollupEventHandler != null ? 1 : 0);
    result = 31 * result + (optionsMenu != null ? 1 : 0);
    return result;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks the adapter to save and restore this view's state across recycling.
    return true;
  }

  @Override
  public String toString() {
    // Lists the displayed attributes only and leaves out the listeners and the builder.
    return "RollupViewModel_{" +
        "models_List=" + models +
        ", dismissActionArrow_Boolean=" + dismissActionArrow +
        ", title_StringAttributeData=" + title +
        ", subtitle_StringAttributeData=" + subtitle +
        ", cTA_StringAttributeData=" + cTA +
        ", rollupEventHandler_RollupEventHandler=" + rollupEventHandler +
        ", optionsMenu_OnClickListener=" + optionsMenu +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance of this class reports the fixed view type 0.
    return 0;
  }
}
