/*
 * Declares the chainable setters for one vertical share-option row. listener and socialShareOption
 * set the content, while the id, layout, span, visibility and hook setters mirror the base model.
 * Each returns the builder so calls chain, and the hook listener setters are typed on the concrete
 * model so callbacks receive it without a cast.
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
 * A builder interface to generate {@link VerticalSocialShareOptionEpoxyModel_} models.
 */
public interface VerticalSocialShareOptionEpoxyModelBuilder {
  /**
   * The listener is handed the tapped option's int id through onShareOptionClick. The implementing
   * model counts only whether a listener is set when comparing models.
   */
  VerticalSocialShareOptionEpoxyModelBuilder listener(SocialShareOptionClickListener listener);

  /**
   * Takes a single option, unlike the bottom-sheet builder, which takes a list. The implementing
   * model compares it with equals().
   */
  VerticalSocialShareOptionEpoxyModelBuilder socialShareOption(SocialShareOption socialShareOption);

  /**
   * Any one of these id overloads sets the id the controller uses to match this row between
   * builds.
   */
  VerticalSocialShareOptionEpoxyModelBuilder id(long id);

  VerticalSocialShareOptionEpoxyModelBuilder id(Number... ids);

  VerticalSocialShareOptionEpoxyModelBuilder id(long id1, long id2);

  VerticalSocialShareOptionEpoxyModelBuilder id(CharSequence key);

  VerticalSocialShareOptionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  VerticalSocialShareOptionEpoxyModelBuilder id(CharSequence key, long id);

  VerticalSocialShareOptionEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  VerticalSocialShareOptionEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each hook setter replaces any earlier listener of the same kind. A null listener is stored as
   * given and skipped when its event fires.
   */
  VerticalSocialShareOptionEpoxyModelBuilder onBind(OnModelBoundListener<VerticalSocialShareOptionEpoxyModel_, ViewBindingHolder> listener);

  VerticalSocialShareOptionEpoxyModelBuilder onUnbind(OnModelUnboundListener<VerticalSocialShareOptionEpoxyModel_, ViewBindingHolder> listener);

  VerticalSocialShareOptionEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VerticalSocialShareOptionEpoxyModel_, ViewBindingHolder> listener);

  VerticalSocialShareOptionEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VerticalSocialShareOptionEpoxyModel_, ViewBindingHolder> listener);
}
