/*
 * Concrete Epoxy model for NamplusAdEpoxyModel that implements the builder. Each data setter calls
 * onMutation and then writes a field of the base class. Four optional lifecycle listeners are
 * stored here and called around the base bind, unbind and visibility handling. addTo records the
 * model for Epoxy's debug validation, and handlePreBind and handlePostBind check that its state
 * has not moved since then. equals and hashCode compare the base state, the strings and the
 * position by value, and compare the listener, glideRequests and the lifecycle listeners only by
 * whether they are set, which decides what counts as a change when diffing and validating.
 */
package com.welrotra.classifieds.mainFeed.grid;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.core.view.image.GlideRequests;

/**
 * Generated file. Do not modify!
 */
public class NamplusAdEpoxyModel_ extends NamplusAdEpoxyModel implements GeneratedModel<ViewBindingHolder>, NamplusAdEpoxyModelBuilder {
  /**
   * Each stays null until the matching setter runs; every dispatch method checks for null first,
   * so unset events are skipped.
   */
  private OnModelBoundListener<NamplusAdEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NamplusAdEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NamplusAdEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NamplusAdEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds through the base class, then registers for debug validation, which keeps the state at
   * this moment as the reference for the pre-bind and post-bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Reports an error with this message if any compared field changed after addTo, for example a
   * title set on the model after it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so an edit made by the listener or by bind
   * itself is reported with this message.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NamplusAdEpoxyModel_ onBind(OnModelBoundListener<NamplusAdEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base class unbinds before the listener is told, whereas the visibility methods below call
   * the listener first.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NamplusAdEpoxyModel_ onUnbind(OnModelUnboundListener<NamplusAdEpoxyModel_, ViewBindingHolder> listener) {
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
  public NamplusAdEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NamplusAdEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NamplusAdEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NamplusAdEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each data setter calls onMutation before writing, so setting imageUrl on a model already added
   * is reported by Epoxy's validation instead of going unnoticed by the diff.
   */
  @Override
  public NamplusAdEpoxyModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ advertiserLogo(String advertiserLogo) {
    onMutation();
    this.advertiserLogo = advertiserLogo;
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ advertiser(String advertiser) {
    onMutation();
    this.advertiser = advertiser;
    return this;
  }

  /**
   * Unlike the other setters, position goes through setPosition, and equals, hashCode and toString
   * read it back through getPosition.
   */
  @Override
  public NamplusAdEpoxyModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ price(String price) {
    onMutation();
    this.price = price;
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ trackingId(String trackingId) {
    onMutation();
    this.trackingId = trackingId;
    return this;
  }

  /**
   * Only whether a listener is set affects equality, so replacing it with another non-null
   * instance on a later build does not make the model differ.
   */
  @Override
  public NamplusAdEpoxyModel_ listener(NamplusAdListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * GlideRequests gets the same presence-only comparison as listener, so any two non-null
   * instances count as equal.
   */
  @Override
  public NamplusAdEpoxyModel_ glideRequests(GlideRequests glideRequests) {
    onMutation();
    this.glideRequests = glideRequests;
    return this;
  }

  /**
   * The id, layout, span and visibility overrides delegate to EpoxyModel and return this with the
   * concrete type, so chaining continues.
   */
  @Override
  public NamplusAdEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NamplusAdEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Checks identity and type, then base state, then each field in turn, and returns false at the
   * first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NamplusAdEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    NamplusAdEpoxyModel_ that = (NamplusAdEpoxyModel_) o;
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
    // Strings compare by equals, with null matching only null: two null imageUrl values are equal,
    // but null against a non-null value is not.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (advertiserLogo != null ? !advertiserLogo.equals(that.advertiserLogo) : that.advertiserLogo != null) {
      return false;
    }
    if (advertiser != null ? !advertiser.equals(that.advertiser) : that.advertiser != null) {
      return false;
    }
    // Positions must match exactly, so positions 2 and 3 make otherwise identical models unequal.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (trackingId != null ? !trackingId.equals(that.trackingId) : that.trackingId != null) {
      return false;
    }
    // Compared by presence only: a model holding listener A equals one holding listener B when
    // everything else matches.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((glideRequests == null) != (that.glideRequests == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same order as equals. Each step multiplies by 31 and adds a field's hash, using 0
   * for null, or 1 or 0 for fields compared by presence. Int overflow wraps as Java defines.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (advertiserLogo != null ? advertiserLogo.hashCode() : 0);
    result = 31 * result + (advertiser != null ? advertiser.hashCode() : 0);
    // The position is added as it is: with a running result of 10 and position 3, this step gives
    // 313, and a negative position lowers the result.
    result = 31 * result + getPosition();
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (trackingId != null ? trackingId.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (glideRequests != null ? 1 : 0);
    return result;
  }

  /**
   * Prints every field, including listener and glideRequests through their own toString, then
   * appends the base description.
   */
  @Override
  public String toString() {
    return "NamplusAdEpoxyModel_{"
        + "imageUrl=" + imageUrl
        + ", advertiserLogo=" + advertiserLogo
        + ", advertiser=" + advertiser
        + ", position=" + getPosition()
        + ", title=" + title
        + ", price=" + price
        + ", trackingId=" + trackingId
        + ", listener=" + listener
        + ", glideRequests=" + glideRequests
        + "}" + super.toString();
  }
}
