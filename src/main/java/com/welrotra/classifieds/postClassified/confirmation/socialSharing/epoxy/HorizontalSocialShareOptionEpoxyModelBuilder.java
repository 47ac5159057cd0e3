/*
 * Declares the chained setters for a row showing one social share option: its click listener and
 * the SocialShareOption to display. It also covers Epoxy's id, layout and span settings and the
 * bind, unbind and visibility callbacks. HorizontalSocialShareOptionEpoxyModel_ implements each
 * setter by storing or forwarding the value and returning itself, so a row can be configured in
 * one expression.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareOption;

/**
 * A builder interface to generate {@link HorizontalSocialShareOptionEpoxyModel_} models.
 */
public interface HorizontalSocialShareOptionEpoxyModelBuilder {
  /**
   * In the implementing model, the listener counts toward equals and hashCode only by being set or
   * not, while socialShareOption is compared by value.
   */
  HorizontalSocialShareOptionEpoxyModelBuilder listener(SocialShareOptionClickListener listener);

  HorizontalSocialShareOptionEpoxyModelBuilder socialShareOption(SocialShareOption socialShareOption);

  /**
   * The id overloads build the row's Epoxy identity from one long, several numbers, two longs or
   * text keys. Rows in one controller need distinct ids to be told apart.
   */
  HorizontalSocialShareOptionEpoxyModelBuilder id(long id);

  HorizontalSocialShareOptionEpoxyModelBuilder id(Number... ids);

  HorizontalSocialShareOptionEpoxyModelBuilder id(long id1, long id2);

  HorizontalSocialShareOptionEpoxyModelBuilder id(CharSequence key);

  HorizontalSocialShareOptionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HorizontalSocialShareOptionEpoxyModelBuilder id(CharSequence key, long id);

  HorizontalSocialShareOptionEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  HorizontalSocialShareOptionEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each callback setter takes a listener typed to HorizontalSocialShareOptionEpoxyModel_, so the
   * callback receives the concrete model with its ViewBindingHolder.
   */
  HorizontalSocialShareOptionEpoxyModelBuilder onBind(OnModelBoundListener<HorizontalSocialShareOptionEpoxyModel_, ViewBindingHolder> listener);

  HorizontalSocialShareOptionEpoxyModelBuilder onUnbind(OnModelUnboundListener<HorizontalSocialShareOptionEpoxyModel_, ViewBindingHolder> listener);

  HorizontalSocialShareOptionEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HorizontalSocialShareOptionEpoxyModel_, ViewBindingHolder> listener);

  HorizontalSocialShareOptionEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HorizontalSocialShareOptionEpoxyModel_, ViewBindingHolder> listener);
}
