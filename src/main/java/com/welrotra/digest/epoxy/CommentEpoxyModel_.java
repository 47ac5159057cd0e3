/*
 * Wraps CommentEpoxyModel with fluent setters for every property and with four lifecycle listeners
 * that bind, unbind and visibility callbacks are forwarded to. Each property setter calls
 * onMutation() before it writes, which lets the Epoxy library guard the model against change once
 * a controller holds it. addTo records the model's state, and handlePreBind and handlePostBind
 * compare against that state. Because equals and hashCode decide when Epoxy sees the model as
 * changed, they compare commentItem by value but every other field only by whether it is null.
 */
package com.welrotra.digest.epoxy;

import android.animation.Animator;
import android.view.View;

import androidx.fragment.app.FragmentManager;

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
import com.welrotra.analytic.Tracking;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.digest.tracking.DigestTrackingCallback;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.networking.digest.model.DigestItem;
import com.welrotra.reactions.ReactionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public class CommentEpoxyModel_ extends CommentEpoxyModel implements GeneratedModel<ViewBindingHolder>, CommentEpoxyModelBuilder {
  /**
   * Set through onBind and run from handlePostBind after a holder is bound; null means no
   * callback.
   */
  private OnModelBoundListener<CommentEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CommentEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CommentEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CommentEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; addWithDebugValidation then records the state that the
    // validate calls in handlePreBind and handlePostBind check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before binding, so a change made to the model after it was added and before it is shown
    // is reported here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model's
    // hashed state is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CommentEpoxyModel_ onBind(
      OnModelBoundListener<CommentEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the write so the Epoxy library can reject a change to a model a
    // controller already holds; every setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbinds first, so the unbound listener sees the holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CommentEpoxyModel_ onUnbind(
      OnModelUnboundListener<CommentEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Unlike unbind, the listener runs before the superclass handling here and in
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CommentEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentEpoxyModel_, ViewBindingHolder> listener) {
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
  public CommentEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommentEpoxyModel_ commentItem(DigestItem.Comment commentItem) {
    onMutation();
    this.commentItem = commentItem;
    return this;
  }

  @Override
  public CommentEpoxyModel_ tracking(Tracking tracking) {
    onMutation();
    this.tracking = tracking;
    return this;
  }

  @Override
  public CommentEpoxyModel_ fragmentManager(FragmentManager fragmentManager) {
    onMutation();
    this.fragmentManager = fragmentManager;
    return this;
  }

  @Override
  public CommentEpoxyModel_ resourceFetcher(ResourceFetcher resourceFetcher) {
    onMutation();
    this.resourceFetcher = resourceFetcher;
    return this;
  }

  @Override
  public CommentEpoxyModel_ itemClickListener(
      OnModelClickListener<CommentEpoxyModel_, ViewBindingHolder> itemClickListener) {
    onMutation();
    // A null argument clears the click listener. Otherwise the model-aware listener is wrapped in
    // WrappedEpoxyModelClickListener so it can be stored in the same View.OnClickListener-typed
    // field that the plain overload writes.
    if (itemClickListener == null) {
      this.itemClickListener = null;
    } else {
      this.itemClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
    }
    return this;
  }

  @Override
  public CommentEpoxyModel_ itemClickListener(View.OnClickListener itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public CommentEpoxyModel_ trackingCallback(DigestTrackingCallback trackingCallback) {
    onMutation();
    this.trackingCallback = trackingCallback;
    return this;
  }

  @Override
  public CommentEpoxyModel_ commentClickListener(
      OnModelClickListener<CommentEpoxyModel_, ViewBindingHolder> commentClickListener) {
    onMutation();
    if (commentClickListener == null) {
      this.commentClickListener = null;
    } else {
      this.commentClickListener = new WrappedEpoxyModelClickListener<>(commentClickListener);
    }
    return this;
  }

  @Override
  public CommentEpoxyModel_ commentClickListener(View.OnClickListener commentClickListener) {
    onMutation();
    this.commentClickListener = commentClickListener;
    return this;
  }

  @Override
  public CommentEpoxyModel_ shareClickListener(
      OnModelClickListener<CommentEpoxyModel_, ViewBindingHolder> shareClickListener) {
    onMutation();
    if (shareClickListener == null) {
      this.shareClickListener = null;
    } else {
      this.shareClickListener = new WrappedEpoxyModelClickListener<>(shareClickListener);
    }
    return this;
  }

  @Override
  public CommentEpoxyModel_ shareClickListener(View.OnClickListener shareClickListener) {
    onMutation();
    this.shareClickListener = shareClickListener;
    return this;
  }

  @Override
  public CommentEpoxyModel_ deeplinkNavigator(DeeplinkNavigator deeplinkNavigator) {
    onMutation();
    this.deeplinkNavigator = deeplinkNavigator;
    return this;
  }

  @Override
  public CommentEpoxyModel_ appConfigurationStore(AppConfigurationStore appConfigurationStore) {
    onMutation();
    this.appConfigurationStore = appConfigurationStore;
    return this;
  }

  @Override
  public CommentEpoxyModel_ onReactAction(
      @Nullable Function2<? super ReactionModel, ? super Boolean, Unit> onReactAction) {
    onMutation();
    // Goes through the superclass setter rather than a field, and equals and hashCode read it back
    // with getOnReactAction.
    super.setOnReactAction(onReactAction);
    return this;
  }

  @Override
  public CommentEpoxyModel_ expandableParagraphAnimationListener(
      Animator.AnimatorListener expandableParagraphAnimationListener) {
    onMutation();
    this.expandableParagraphAnimationListener = expandableParagraphAnimationListener;
    return this;
  }

  @Override
  public CommentEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommentEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommentEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommentEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommentEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommentEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommentEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CommentEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommentEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommentEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof means only another CommentEpoxyModel_ can be equal, and super.equals handles the
    // base model's own state before any field here is compared.
    if (!(o instanceof CommentEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommentEpoxyModel_ that = (CommentEpoxyModel_) o;
    // Listeners and services count only by whether they are null. For example, two models with
    // equal commentItem values but different non-null Tracking instances are equal, so swapping
    // one non-null listener for another does not make the model look changed.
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
    // commentItem is the only field compared by value, so its content decides whether the row
    // looks changed.
    if (commentItem != null ? !commentItem.equals(that.commentItem) : that.commentItem != null) {
      return false;
    }
    if ((tracking == null) != (that.tracking == null)) {
      return false;
    }
    if ((fragmentManager == null) != (that.fragmentManager == null)) {
      return false;
    }
    if ((resourceFetcher == null) != (that.resourceFetcher == null)) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    if ((trackingCallback == null) != (that.trackingCallback == null)) {
      return false;
    }
    if ((commentClickListener == null) != (that.commentClickListener == null)) {
      return false;
    }
    if ((shareClickListener == null) != (that.shareClickListener == null)) {
      return false;
    }
    if ((deeplinkNavigator == null) != (that.deeplinkNavigator == null)) {
      return false;
    }
    if ((appConfigurationStore == null) != (that.appConfigurationStore == null)) {
      return false;
    }
    if ((getOnReactAction() == null) != (that.getOnReactAction() == null)) {
      return false;
    }
    if ((expandableParagraphAnimationListener == null) != (that.expandableParagraphAnimationListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field adds one term with multiplier 31, using 1 or 0 for the null-only fields, which
    // keeps the hash consistent with equals. For example, two models that differ only in which
    // non-null tracking they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (commentItem != null ? commentItem.hashCode() : 0);
    result = 31 * result + (tracking != null ? 1 : 0);
    result = 31 * result + (fragmentManager != null ? 1 : 0);
    result = 31 * result + (resourceFetcher != null ? 1 : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    result = 31 * result + (trackingCallback != null ? 1 : 0);
    result = 31 * result + (commentClickListener != null ? 1 : 0);
    result = 31 * result + (shareClickListener != null ? 1 : 0);
    result = 31 * result + (deeplinkNavigator != null ? 1 : 0);
    result = 31 * result + (appConfigurationStore != null ? 1 : 0);
    result = 31 * result + (getOnReactAction() != null ? 1 : 0);
    result = 31 * result + (expandableParagraphAnimationListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners and onReactAction are left out of the text, and the base
    // model's description is appended after the closing brace.
    return "CommentEpoxyModel_{" +
        "commentItem=" + commentItem +
        ", tracking=" + tracking +
        ", fragmentManager=" + fragmentManager +
        ", resourceFetcher=" + resourceFetcher +
        ", itemClickListener=" + itemClickListener +
        ", trackingCallback=" + trackingCallback +
        ", commentClickListener=" + commentClickListener +
        ", shareClickListener=" + shareClickListener +
        ", deeplinkNavigator=" + deeplinkNavigator +
        ", appConfigurationStore=" + appConfigurationStore +
        ", expandableParagraphAnimationListener=" + expandableParagraphAnimationListener +
        "}" + super.toString();
  }
}
