/*
 * Declares the chained setters for a bottom-sheet row that takes a click listener and a list of
 * SocialShareOption values. It also covers Epoxy's id, layout and span settings and the bind,
 * unbind and visibility callbacks, each returning the builder so calls chain. The callback setters
 * are typed to SocialShareOptionBottomSheetEpoxyModel_, so each callback receives that concrete
 * model together with its ViewBindingHolder.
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
import java.util.List;

/**
 * A builder interface to generate {@link SocialShareOptionBottomSheetEpoxyModel_} models.
 */
public interface SocialShareOptionBottomSheetEpoxyModelBuilder {
  /**
   * Shares the SocialShareOptionClickListener type with the single-option row builder.
   */
  SocialShareOptionBottomSheetEpoxyModelBuilder listener(SocialShareOptionClickListener listener);

  /**
   * Despite the singular name, this setter takes a whole List of SocialShareOption values, unlike
   * the horizontal row's setter of the same name, which takes one option.
   */
  SocialShareOptionBottomSheetEpoxyModelBuilder socialShareOption(List<SocialShareOption> socialShareOption);

  /**
   * The id overloads derive the row's Epoxy identity from one long, several numbers, two longs or
   * text keys, optionally followed by a long.
   */
  SocialShareOptionBottomSheetEpoxyModelBuilder id(long id);

  SocialShareOptionBottomSheetEpoxyModelBuilder id(Number... ids);

  SocialShareOptionBottomSheetEpoxyModelBuilder id(long id1, long id2);

  SocialShareOptionBottomSheetEpoxyModelBuilder id(CharSequence key);

  SocialShareOptionBottomSheetEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SocialShareOptionBottomSheetEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Sets the layout resource the row inflates; the value must be a layout resource id.
   */
  SocialShareOptionBottomSheetEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  SocialShareOptionBottomSheetEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SocialShareOptionBottomSheetEpoxyModelBuilder onBind(OnModelBoundListener<SocialShareOptionBottomSheetEpoxyModel_, ViewBindingHolder> listener);

  SocialShareOptionBottomSheetEpoxyModelBuilder onUnbind(OnModelUnboundListener<SocialShareOptionBottomSheetEpoxyModel_, ViewBindingHolder> listener);

  SocialShareOptionBottomSheetEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SocialShareOptionBottomSheetEpoxyModel_, ViewBindingHolder> listener);

  SocialShareOptionBottomSheetEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SocialShareOptionBottomSheetEpoxyModel_, ViewBindingHolder> listener);
}
