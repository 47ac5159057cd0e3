/*
 * Extends a recommendation bottom-sheet Epoxy model with chainable setters for the business name,
 * the submit-button callback, the hosting bottom-sheet fragment and four optional
 * bind/unbind/visibility listeners, each returning this model for chaining. The setters that
 * change this model's own fields call onMutation before writing, so Epoxy can reject changes to a
 * model already handed to a controller. When the model is added or bound, Epoxy checks that its
 * hashCode has not moved since it was added; equals and hashCode therefore cover the same fields.
 * Callback-typed fields count only by whether they are set.
 */
package com.welrotra.newsfeed.model.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BottomSheetRecommendationEpoxyModel_ extends BottomSheetRecommendationEpoxyModel
    implements GeneratedModel<com.welrotra.core.epoxy.SimpleEpoxyHolder>,
    BottomSheetRecommendationEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none, and equals/hashCode see only whether
   * it is set, never which listener it is.
   */
  private OnModelBoundListener<BottomSheetRecommendationEpoxyModel_, com.welrotra.core.epoxy.SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BottomSheetRecommendationEpoxyModel_, com.welrotra.core.epoxy.SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BottomSheetRecommendationEpoxyModel_, com.welrotra.core.epoxy.SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BottomSheetRecommendationEpoxyModel_, com.welrotra.core.epoxy.SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then addWithDebugValidation, which lets the bind-time checks below
    // compare the model's current hash against its hash at add time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final com.welrotra.core.epoxy.SimpleEpoxyHolder object, final int position) {
    // Runs before the view is bound: if any field was changed after addTo, the hash differs and
    // Epoxy reports it with this message instead of binding stale diff state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final com.welrotra.core.epoxy.SimpleEpoxyHolder object,
      int position) {
    // The listener fires before the second check, so a listener that edits the model during bind
    // is also caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ onBind(
      OnModelBoundListener<BottomSheetRecommendationEpoxyModel_, com.welrotra.core.epoxy.SimpleEpoxyHolder> listener) {
    // onMutation runs before the field is written, so on an already added model the call fails
    // without storing the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(com.welrotra.core.epoxy.SimpleEpoxyHolder object) {
    // The base unbind finishes first; the listener then sees a holder already released by the base
    // model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ onUnbind(
      OnModelUnboundListener<BottomSheetRecommendationEpoxyModel_, com.welrotra.core.epoxy.SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final com.welrotra.core.epoxy.SimpleEpoxyHolder object) {
    // Unlike unbind, the listener is notified before the base model handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetRecommendationEpoxyModel_, com.welrotra.core.epoxy.SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final com.welrotra.core.epoxy.SimpleEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetRecommendationEpoxyModel_, com.welrotra.core.epoxy.SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ businessName(@NotNull String businessName) {
    // Stores through the base class setter, so any logic in setBusinessName still applies; a null
    // name is rejected only by the annotation, not here.
    onMutation();
    super.setBusinessName(businessName);
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ submitButtonListener(
      @Nullable Function1<? super String, ? extends io.reactivex.Completable> submitButtonListener) {
    // Only the null/non-null state of this callback affects equals and hashCode, so replacing one
    // lambda with another does not make Epoxy treat the model as changed.
    onMutation();
    super.setSubmitButtonListener(submitButtonListener);
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ modalFragment(
      @Nullable BottomSheetDialogFragment modalFragment) {
    onMutation();
    super.setModalFragment(modalFragment);
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads delegate to EpoxyModel and only narrow the
    // return type so chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetRecommendationEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected com.welrotra.core.epoxy.SimpleEpoxyHolder createNewHolder(ViewParent parent) {
    // Each new view gets its own empty holder; nothing is shared between holders.
    return new com.welrotra.core.epoxy.SimpleEpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BottomSheetRecommendationEpoxyModel_)) {
      return false;
    }
    // Base fields (id, layout, shown state) must match before this class's own fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetRecommendationEpoxyModel_ that = (BottomSheetRecommendationEpoxyModel_) o;
    // Listeners match when both are null or both are set, because two lambdas with the same
    // behaviour are rarely equal objects.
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
    if (getBusinessName() != null ? !getBusinessName().equals(that.getBusinessName()) : that.getBusinessName() != null) {
      return false;
    }
    if ((getSubmitButtonListener() == null) != (that.getSubmitButtonListener() == null)) {
      return false;
    }
    // The fragment is compared with its own equals, so two different fragment instances make the
    // models unequal.
    if (getModalFragment() != null ? !getModalFragment().equals(that.getModalFragment()) : that.getModalFragment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term for term: each listener and the submit callback adds 1 or 0. With every
    // field unset, result is super.hashCode() multiplied by 31 seven times, since each of the
    // seven steps adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBusinessName() != null ? getBusinessName().hashCode() : 0);
    result = 31 * result + (getSubmitButtonListener() != null ? 1 : 0);
    result = 31 * result + (getModalFragment() != null ? getModalFragment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the business name and fragment; callback fields are left out.
    return "BottomSheetRecommendationEpoxyModel_{"
        + "businessName=" + getBusinessName()
        + ", modalFragment=" + getModalFragment()
        + "}"
        + super.toString();
  }
}
