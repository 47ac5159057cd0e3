/*
 * Declares the chainable setters for the title row. text sets the title value, while the id,
 * layout, span and hook setters mirror the base model. Each returns the builder so calls chain,
 * and the four hook setters are typed on the concrete title model so callbacks receive it
 * directly.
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

/**
 * A builder interface to generate {@link SocialShareViewModelTitle_} models.
 */
public interface SocialShareViewModelTitleBuilder {
  /**
   * Takes a plain int. The implementing model stores it through setText and compares it by value
   * in equals().
   */
  SocialShareViewModelTitleBuilder text(int text);

  /**
   * Any one of these id overloads sets the id the controller uses to match this row between
   * builds.
   */
  SocialShareViewModelTitleBuilder id(long id);

  SocialShareViewModelTitleBuilder id(Number... ids);

  SocialShareViewModelTitleBuilder id(long id1, long id2);

  SocialShareViewModelTitleBuilder id(CharSequence key);

  SocialShareViewModelTitleBuilder id(CharSequence key, CharSequence... otherKeys);

  SocialShareViewModelTitleBuilder id(CharSequence key, long id);

  SocialShareViewModelTitleBuilder layout(@LayoutRes int layoutRes);

  SocialShareViewModelTitleBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each hook setter replaces any earlier listener of the same kind, and the implementing model
   * skips a null listener at call time.
   */
  SocialShareViewModelTitleBuilder onBind(OnModelBoundListener<SocialShareViewModelTitle_, ViewBindingHolder> listener);

  SocialShareViewModelTitleBuilder onUnbind(OnModelUnboundListener<SocialShareViewModelTitle_, ViewBindingHolder> listener);

  SocialShareViewModelTitleBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SocialShareViewModelTitle_, ViewBindingHolder> listener);

  SocialShareViewModelTitleBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SocialShareViewModelTitle_, ViewBindingHolder> listener);
}
