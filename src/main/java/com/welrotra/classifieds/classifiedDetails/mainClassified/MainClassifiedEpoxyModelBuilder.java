/*
 * Declares the chainable setters that MainClassifiedEpoxyModel_ implements, so a list controller
 * can configure one classified's detail card in a single expression. Every method returns the
 * builder, and the implementation narrows that return type to the concrete model so chains keep
 * working. The setters fall into three groups in this order: content, then identity and layout,
 * then four lifecycle callback hooks.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import android.text.SpannableStringBuilder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.models.ClassifiedTips;
import com.welrotra.core.view.image.GlideRequests;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;

/**
 * A builder interface to generate {@link MainClassifiedEpoxyModel_} models.
 */
public interface MainClassifiedEpoxyModelBuilder {
  MainClassifiedEpoxyModelBuilder title(String title);

  MainClassifiedEpoxyModelBuilder description(String description);

  /**
   * Price, original price and status take SpannableStringBuilder, a mutable type. The model stores
   * the reference it receives, so editing that builder after passing it also changes the model's
   * state and its hashCode.
   */
  MainClassifiedEpoxyModelBuilder price(SpannableStringBuilder price);

  MainClassifiedEpoxyModelBuilder originalPrice(SpannableStringBuilder originalPrice);

  MainClassifiedEpoxyModelBuilder status(SpannableStringBuilder status);

  MainClassifiedEpoxyModelBuilder authorName(String authorName);

  MainClassifiedEpoxyModelBuilder authorPhotoUrl(String authorPhotoUrl);

  MainClassifiedEpoxyModelBuilder neighborhood(String neighborhood);

  /**
   * distance and donationPercentage are boxed, so null is an accepted value; the model's equals
   * and hashCode treat null as its own case.
   */
  MainClassifiedEpoxyModelBuilder distance(Float distance);

  MainClassifiedEpoxyModelBuilder timestampWithInterests(String timestampWithInterests);

  MainClassifiedEpoxyModelBuilder showAuthorProfile(boolean showAuthorProfile);

  MainClassifiedEpoxyModelBuilder showSellForGoodIcon(boolean showSellForGoodIcon);

  MainClassifiedEpoxyModelBuilder donationPercentage(Integer donationPercentage);

  MainClassifiedEpoxyModelBuilder hideMenu(boolean hideMenu);

  /**
   * The model compares listener, classifiedTips, glideRequests and verificationBottomsheet only by
   * whether they are null. Swapping one non-null instance for another therefore does not count as
   * a change.
   */
  MainClassifiedEpoxyModelBuilder listener(MainClassifiedListener listener);

  MainClassifiedEpoxyModelBuilder classifiedTips(ClassifiedTips classifiedTips);

  MainClassifiedEpoxyModelBuilder glideRequests(GlideRequests glideRequests);

  MainClassifiedEpoxyModelBuilder verificationBottomsheet(VerificationBottomsheet verificationBottomsheet);

  /**
   * The id overloads key the model by a long, several numbers, two longs, strings, or a string
   * plus a long; the list uses this id to match the model across rebuilds.
   */
  MainClassifiedEpoxyModelBuilder id(long id);

  MainClassifiedEpoxyModelBuilder id(Number... ids);

  MainClassifiedEpoxyModelBuilder id(long id1, long id2);

  MainClassifiedEpoxyModelBuilder id(CharSequence key);

  MainClassifiedEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MainClassifiedEpoxyModelBuilder id(CharSequence key, long id);

  MainClassifiedEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  MainClassifiedEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The implementing model keeps one listener per lifecycle hook, and a later call replaces the
   * earlier one.
   */
  MainClassifiedEpoxyModelBuilder onBind(OnModelBoundListener<MainClassifiedEpoxyModel_, ViewBindingHolder> listener);

  MainClassifiedEpoxyModelBuilder onUnbind(OnModelUnboundListener<MainClassifiedEpoxyModel_, ViewBindingHolder> listener);

  MainClassifiedEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainClassifiedEpoxyModel_, ViewBindingHolder> listener);

  MainClassifiedEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainClassifiedEpoxyModel_, ViewBindingHolder> listener);
}
