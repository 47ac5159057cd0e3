/*
 * Holds the attributes of a list rollup block as an Epoxy model, builds its view in code and
 * pushes the attributes onto that view when it is bound. Setters record values after calling
 * onMutation, addTo checks that child content was supplied, and bind either applies every
 * attribute or, given the previously bound model, only those that differ. Child content is either
 * a list of models or a function taking an EpoxyController, and a bit set tracks which one is in
 * use so that setting one clears the other. Listeners and handlers count only by whether they are
 * null in equals, hashCode and diff binding.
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
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.styledbutton.StyledButtonModel;

import java.util.BitSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ListRollupViewModel_ extends EpoxyModel<ListRollupView>
    implements GeneratedModel<ListRollupView>, ListRollupViewModelBuilder {
  /**
   * Set by onBind and called from handlePostBind after each bind, with this model, the view and
   * the adapter position.
   */
  private OnModelBoundListener<ListRollupViewModel_, ListRollupView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind before the handler and options-menu listener are cleared on the view.
   */
  private OnModelUnboundListener<ListRollupViewModel_, ListRollupView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ListRollupViewModel_, ListRollupView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ListRollupViewModel_, ListRollupView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0: models assigned, bit 1: withModels assigned.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  /**
   * Null until models is called and set back to null by withModels; bit 0 of the bit set says
   * whether this list is the content source.
   */
  @NotNull
  private List<? extends EpoxyModel<?>> models_List;

  @Nullable
  private Pair<StyledButtonModel, ? extends DeeplinkNavigator> ctaButton_Pair = null;

  /**
   * Starts with no text, and the setters replace its value with a CharSequence, a string resource,
   * a formatted resource or a plural; it is turned into text against a Context only when read.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData subtitle_StringAttributeData = new StringAttributeData(null);

  @Nullable
  private RollupEventHandler rollupEventHandler_RollupEventHandler = null;

  @Nullable
  private View.OnClickListener optionsMenu_OnClickListener = null;

  /**
   * Null until withModels is called and nulled again by models; bit 1 of the bit set says whether
   * it is the content source.
   */
  @NotNull
  private Function1<? super EpoxyController, Unit> withModels_Function1;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that validateStateHasNotChangedSinceAdded later compares against in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);

    // With neither models nor withModels set, bind would have no child content, so the failure
    // surfaces while the controller builds its models instead of at bind time.
    if (!assignedAttributes_epoxyGeneratedModel.get(0) && !assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for models");
    }
  }

  @Override
  public ListRollupView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, which is why layout and getDefaultLayout
    // throw; it fills the parent's width and wraps its content height.
    ListRollupView v = new ListRollupView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePreBind(final EpoxyViewHolder holder, final ListRollupView object,
      final int position) {
    // Compares against the state recorded in addTo and fails if a setter changed the model after
    // it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ListRollupView object) {
    super.bind(object);
    // Bit 0 means a list was given; otherwise addTo has ensured withModels was set, so the
    // function is passed on.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setModels(models_List);
    } else {
      object.withModels(withModels_Function1);
    }
    object.setCtaButton(ctaButton_Pair);
    object.setRollupEventHandler(rollupEventHandler_RollupEventHandler);
    // Title and subtitle are resolved with the view's Context here, so resource ids and format
    // arguments become strings on each bind.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    object.setOptionsMenu(optionsMenu_OnClickListener);
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void bind(final ListRollupView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every attribute
    // is applied.
    if (!(previousModel instanceof ListRollupViewModel_)) {
      bind(object);
      return;
    }
    ListRollupViewModel_ that = (ListRollupViewModel_) previousModel;
    super.bind(object);
    // When both models use a list it is pushed only if the lists differ by equals; when the
    // previous model used withModels the list is always pushed.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
          object.setModels(models_List);
        }
      } else {
        object.setModels(models_List);
      }
    } else {
      // A function is pushed when the previous model had none; if both had one, functions are
      // compared only by nullness, matching equals.
      if (assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (!that.assignedAttributes_epoxyGeneratedModel.get(1)) {
          object.withModels(withModels_Function1);
        } else if (((withModels_Function1 == null) != (that.withModels_Function1 == null))) {
          object.withModels(withModels_Function1);
        }
      }
    }
    // Example: if the previous pair is equal to this one, setCtaButton is skipped; if a null pair
    // replaces a non-null one, null is pushed.
    if ((ctaButton_Pair != null ? !ctaButton_Pair.equals(that.ctaButton_Pair) : that.ctaButton_Pair != null)) {
      object.setCtaButton(ctaButton_Pair);
    }
    // Handlers and listeners are compared only by nullness, as in equals, so only a switch between
    // set and unset reaches the view here.
    if ((rollupEventHandler_RollupEventHandler == null) != (that.rollupEventHandler_RollupEventHandler == null)) {
      object.setRollupEventHandler(rollupEventHandler_RollupEventHandler);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    }
    if ((optionsMenu_OnClickListener == null) != (that.optionsMenu_OnClickListener == null)) {
      object.setOptionsMenu(optionsMenu_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final ListRollupView object, int position) {
    // Runs after the attributes are applied, then checks that the listener did not change the
    // model during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ListRollupViewModel_ onBind(
      OnModelBoundListener<ListRollupViewModel_, ListRollupView> listener) {
    // onMutation runs before each assignment so Epoxy can reject changes to a model that has
    // already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ListRollupView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The handler and options-menu listener are cleared so a recycled view holds no reference to
    // this model's callbacks.
    object.setRollupEventHandler(null);
    object.setOptionsMenu(null);
  }

  @Override
  public ListRollupViewModel_ onUnbind(
      OnModelUnboundListener<ListRollupViewModel_, ListRollupView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ListRollupView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the change before the base class handles it, and the same order is used
      // for onVisibilityChanged.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListRollupViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListRollupViewModel_, ListRollupView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ListRollupView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ListRollupViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListRollupViewModel_, ListRollupView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ListRollupViewModel_ models(@NotNull List<? extends EpoxyModel<?>> models) {
    // Null is rejected at run time because the annotation alone does not stop it.
    if (models == null) {
      throw new java.lang.IllegalArgumentException("models cannot be null");
    }
    // Marks the list as the content source and drops any withModels function, so the last of
    // models and withModels called wins.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    withModels_Function1 = null;
    onMutation();
    this.models_List = models;
    return this;
  }

  @Override
  public ListRollupViewModel_ withModels(@NotNull Function1<? super EpoxyController, Unit> withModels) {
    if (withModels == null) {
      throw new java.lang.IllegalArgumentException("withModels cannot be null");
    }
    // Mirror of models: the function becomes the content source and any list is dropped.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    models_List = null;
    onMutation();
    this.withModels_Function1 = withModels;
    return this;
  }

  @Override
  public ListRollupViewModel_ ctaButton(
      @Nullable Pair<StyledButtonModel, ? extends DeeplinkNavigator> ctaButton) {
    onMutation();
    this.ctaButton_Pair = ctaButton;
    return this;
  }

  /**
   * Resolves the title with the given Context the same way bind does.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public ListRollupViewModel_ title(CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ListRollupViewModel_ title(int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ListRollupViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ListRollupViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    // The plural form is picked for the quantity when the text is resolved, so quantities of 1 and
    // 5 can yield different resource strings.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSubtitle(Context context) {
    return subtitle_StringAttributeData.toString(context);
  }

  @Override
  public ListRollupViewModel_ subtitle(CharSequence subtitle) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(subtitle);
    return this;
  }

  @Override
  public ListRollupViewModel_ subtitle(int stringRes) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ListRollupViewModel_ subtitle(int stringRes, Object... formatArgs) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ListRollupViewModel_ subtitleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ListRollupViewModel_ rollupEventHandler(@Nullable RollupEventHandler rollupEventHandler) {
    onMutation();
    this.rollupEventHandler_RollupEventHandler = rollupEventHandler;
    return this;
  }

  @Override
  public ListRollupViewModel_ optionsMenu(
      @Nullable final OnModelClickListener<ListRollupViewModel_, ListRollupView> optionsMenu) {
    onMutation();
    // The model-aware listener is wrapped so the view receives an ordinary View.OnClickListener.
    if (optionsMenu == null) {
      this.optionsMenu_OnClickListener = null;
    } else {
      this.optionsMenu_OnClickListener = new WrappedEpoxyModelClickListener<>(optionsMenu);
    }
    return this;
  }

  @Override
  public ListRollupViewModel_ optionsMenu(@Nullable View.OnClickListener optionsMenu) {
    onMutation();
    // A plain listener is stored as given and replaces any wrapped listener set before.
    this.optionsMenu_OnClickListener = optionsMenu;
    return this;
  }

  @Override
  public ListRollupViewModel_ id(long id) {
    // Id handling is left to EpoxyModel, and these overloads only narrow the return type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public ListRollupViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListRollupViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListRollupViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListRollupViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ListRollupViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListRollupViewModel_ layout(int layoutRes) {
    // Views come from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row: in a grid with a span count of 3 this returns 3 wherever the
    // block sits.
    return totalSpanCount;
  }

  @Override
  public ListRollupViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    // When a callback is set here, Epoxy asks it for the span size instead of getSpanSize.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ListRollupViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ListRollupViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListRollupViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListRollupViewModel_)) {
      return false;
    }
    // The base class compares its own fields, such as the id, before this class's attributes are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    ListRollupViewModel_ that = (ListRollupViewModel_) o;
    // Callbacks count only by presence, so two models differing only in which non-null listener
    // they hold compare equal.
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
    // The list and the pair are compared by equals, so a changed list is noticed only if its child
    // models differ by equals.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      return false;
    }
    if (((withModels_Function1 == null) != (that.withModels_Function1 == null))) {
      return false;
    }
    if ((ctaButton_Pair != null ? !ctaButton_Pair.equals(that.ctaButton_Pair) : that.ctaButton_Pair != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      return false;
    }
    if ((rollupEventHandler_RollupEventHandler == null) != (that.rollupEventHandler_RollupEventHandler == null)) {
      return false;
    }
    if ((optionsMenu_OnClickListener == null) != (that.optionsMenu_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each callback adds 1 or 0 and each value adds its own hash, folded in with a
    // multiply-by-31 step so field order affects the result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    result = 31 * result + (withModels_Function1 != null ? 1 : 0);
    result = 31 * result + (ctaButton_Pair != null ? ctaButton_Pair.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rollupEventHandler_RollupEventHandler != null ? 1 : 0);
    result = 31 * result + (optionsMenu_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the value attributes; listeners and the withModels function are left out.
    return "ListRollupViewModel_{"
        + "models_List=" + models_List
        + ", ctaButton_Pair=" + ctaButton_Pair
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", subtitle_StringAttributeData=" + subtitle_StringAttributeData
        + ", rollupEventHandler_RollupEventHandler=" + rollupEventHandler_RollupEventHandler
        + ", optionsMenu_OnClickListener=" + optionsMenu_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true makes Epoxy save this view's state when it is unbound and restore it when a
    // model with the same id binds again.
    return true;
  }
}
