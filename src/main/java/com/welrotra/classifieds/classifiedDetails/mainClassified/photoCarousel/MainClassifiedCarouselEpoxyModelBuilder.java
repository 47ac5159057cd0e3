/*
 * Declares the chainable setters that MainClassifiedCarouselEpoxyModel_ implements to configure
 * the photo carousel of a classified's detail view: a MainClassifiedListener and the list of photo
 * URLs, plus the id, layout, span and lifecycle-callback setters. Every method returns the builder
 * so calls chain.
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
import com.welrotra.classifieds.classifiedDetails.mainClassified.MainClassifiedListener;
import java.util.List;

/**
 * A builder interface to generate {@link MainClassifiedCarouselEpoxyModel_} models.
 */
public interface MainClassifiedCarouselEpoxyModelBuilder {
  /**
   * Takes the listener type used by the main classified card, not CarouselPhotoListener. The
   * model's equality only checks whether it is null.
   */
  MainClassifiedCarouselEpoxyModelBuilder listener(MainClassifiedListener listener);

  /**
   * The model compares the list with List.equals, so the same URLs in the same order are equal,
   * and order matters.
   */
  MainClassifiedCarouselEpoxyModelBuilder photoUrls(List<String> photoUrls);

  /**
   * The carousel row is matched across rebuilds by the id given through these overloads.
   */
  MainClassifiedCarouselEpoxyModelBuilder id(long id);

  MainClassifiedCarouselEpoxyModelBuilder id(Number... ids);

  MainClassifiedCarouselEpoxyModelBuilder id(long id1, long id2);

  MainClassifiedCarouselEpoxyModelBuilder id(CharSequence key);

  MainClassifiedCarouselEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MainClassifiedCarouselEpoxyModelBuilder id(CharSequence key, long id);

  MainClassifiedCarouselEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  MainClassifiedCarouselEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * One callback per hook; a later call replaces the earlier one.
   */
  MainClassifiedCarouselEpoxyModelBuilder onBind(OnModelBoundListener<MainClassifiedCarouselEpoxyModel_, ViewBindingHolder> listener);

  MainClassifiedCarouselEpoxyModelBuilder onUnbind(OnModelUnboundListener<MainClassifiedCarouselEpoxyModel_, ViewBindingHolder> listener);

  MainClassifiedCarouselEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainClassifiedCarouselEpoxyModel_, ViewBindingHolder> listener);

  MainClassifiedCarouselEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainClassifiedCarouselEpoxyModel_, ViewBindingHolder> listener);
}
