/*
 * Declares the fluent calls that configure the row model shown when a search finds nothing, typed
 * with NoResultsFoundEpoxyModel_ and ViewBindingHolder. Every method returns the builder so calls
 * chain. The id, layout and span calls shape the model's identity and grid placement. The listener
 * hooks follow its bind, unbind and visibility lifecycle, and the last three set the click handler
 * and the texts.
 */
package com.welrotra.search.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public interface NoResultsFoundEpoxyModelBuilder {

  /**
   * The id overloads give several ways to derive one id: from a long, several numbers, two longs,
   * or string keys alone or with a number.
   */
  NoResultsFoundEpoxyModelBuilder id(long id);

  NoResultsFoundEpoxyModelBuilder id(@Nullable Number... arg);

  NoResultsFoundEpoxyModelBuilder id(long id, long id2);

  NoResultsFoundEpoxyModelBuilder id(@Nullable CharSequence arg);

  NoResultsFoundEpoxyModelBuilder id(@Nullable CharSequence arg, @Nullable CharSequence... arg2);

  NoResultsFoundEpoxyModelBuilder id(@Nullable CharSequence arg, long arg2);

  NoResultsFoundEpoxyModelBuilder layout(int layoutRes);

  NoResultsFoundEpoxyModelBuilder onBind(OnModelBoundListener<NoResultsFoundEpoxyModel_, ViewBindingHolder> listener);

  NoResultsFoundEpoxyModelBuilder onUnbind(OnModelUnboundListener<NoResultsFoundEpoxyModel_, ViewBindingHolder> listener);

  NoResultsFoundEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoResultsFoundEpoxyModel_, ViewBindingHolder> listener);

  NoResultsFoundEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoResultsFoundEpoxyModel_, ViewBindingHolder> listener);

  NoResultsFoundEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Click handler for the row; the model stores it and counts it in equals only by whether it is
   * set.
   */
  NoResultsFoundEpoxyModelBuilder listener(android.view.View.OnClickListener listener);

  /**
   * title and buttonText carry no nullness annotation here, unlike the arguments of the id
   * overloads.
   */
  NoResultsFoundEpoxyModelBuilder title(String title);

  NoResultsFoundEpoxyModelBuilder buttonText(String buttonText);
}
