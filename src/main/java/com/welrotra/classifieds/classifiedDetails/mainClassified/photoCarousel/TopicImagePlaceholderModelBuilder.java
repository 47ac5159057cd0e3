/*
 * Declares the chainable setters through which a caller configures a photo-carousel placeholder
 * model: its photo URL, its id, its layout, its span size and four lifecycle or visibility
 * listeners. Every method returns the builder itself, so the calls can be strung together in one
 * expression before the model is added to an Epoxy controller.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link TopicImagePlaceholderModel_} models.
 */
public interface TopicImagePlaceholderModelBuilder {
  /**
   * The only setter here that is specific to this model; the rest mirror setters of the Epoxy base
   * model.
   */
  TopicImagePlaceholderModelBuilder photoUrl(String photoUrl);

  TopicImagePlaceholderModelBuilder id(long id);

  /**
   * The id can be built from numbers, text or a mix of both; each overload sets the same single
   * id, so the last call made decides it.
   */
  TopicImagePlaceholderModelBuilder id(Number... ids);

  TopicImagePlaceholderModelBuilder id(long id1, long id2);

  TopicImagePlaceholderModelBuilder id(CharSequence key);

  TopicImagePlaceholderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TopicImagePlaceholderModelBuilder id(CharSequence key, long id);

  TopicImagePlaceholderModelBuilder layout(@LayoutRes int layoutRes);

  TopicImagePlaceholderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TopicImagePlaceholderModelBuilder onBind(OnModelBoundListener<TopicImagePlaceholderModel_, ViewBindingHolder> listener);

  TopicImagePlaceholderModelBuilder onUnbind(OnModelUnboundListener<TopicImagePlaceholderModel_, ViewBindingHolder> listener);

  TopicImagePlaceholderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicImagePlaceholderModel_, ViewBindingHolder> listener);

  TopicImagePlaceholderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicImagePlaceholderModel_, ViewBindingHolder> listener);
}
