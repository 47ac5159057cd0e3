/*
 * Declares the fluent setters used to configure a PostPhotoEpoxyModel_: several id overloads, the
 * photo attachment, click listeners, the layout resource, bind and visibility callbacks, and a
 * span size override. Every method returns the builder so calls can be chained, and the listener
 * types are parameterised on PostPhotoEpoxyModel_ and SimpleEpoxyHolder, tying each callback to
 * that model and its holder.
 */
package com.welrotra.newsfeed.presenters;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;
import com.welrotra.media.MediaAttachmentModel;

public interface PostPhotoEpoxyModelBuilder {
  PostPhotoEpoxyModelBuilder id(long id);

  /**
   * The multi-part id overloads build one stable id from several values, such as a key plus a
   * numeric id; ids must stay unique within a controller so Epoxy's diffing can tell models apart.
   */
  PostPhotoEpoxyModelBuilder id(long id1, long id2);

  PostPhotoEpoxyModelBuilder id(CharSequence key);

  PostPhotoEpoxyModelBuilder id(CharSequence key, long id);

  PostPhotoEpoxyModelBuilder id(CharSequence key, CharSequence... other);

  PostPhotoEpoxyModelBuilder id(Number... keys);

  /**
   * Sets the attachment the photo model displays; the builder itself performs no null check.
   */
  PostPhotoEpoxyModelBuilder photo(MediaAttachmentModel photo);

  PostPhotoEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Model-aware variant: the listener also receives the model and its holder, unlike the plain
   * View.OnClickListener overload.
   */
  PostPhotoEpoxyModelBuilder clickListener(
      OnModelClickListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> clickListener);

  /**
   * Takes a layout resource id that replaces the model's default layout.
   */
  PostPhotoEpoxyModelBuilder layout(int layoutRes);

  PostPhotoEpoxyModelBuilder onBind(
      OnModelBoundListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener);

  PostPhotoEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener);

  PostPhotoEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener);

  PostPhotoEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener);

  /**
   * The callback decides how many grid spans this photo occupies, given the total span count and
   * the item's position.
   */
  PostPhotoEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
