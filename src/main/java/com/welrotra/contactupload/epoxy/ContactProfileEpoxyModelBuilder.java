/*
 * Lets a caller set up one contact profile row in a single chained expression, because every
 * method returns the builder. ContactProfileEpoxyModel_ implements each one by storing the value
 * and returning itself. The id overloads give the row its identity, and the other methods carry
 * its content and callbacks.
 */
package com.welrotra.contactupload.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import android.view.View;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
import com.welrotra.styledbutton.StyledButtonModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters of ContactProfileEpoxyModel_, as Epoxy generates them.
 */
public interface ContactProfileEpoxyModelBuilder {
  /**
   * Six id overloads accept a long, several numbers, two longs or text keys; each passes its
   * arguments to the matching base id method.
   */
  ContactProfileEpoxyModelBuilder id(long id);

  ContactProfileEpoxyModelBuilder id(Number... ids);

  ContactProfileEpoxyModelBuilder id(long id1, long id2);

  ContactProfileEpoxyModelBuilder id(CharSequence key);

  ContactProfileEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ContactProfileEpoxyModelBuilder id(CharSequence key, long id1);

  ContactProfileEpoxyModelBuilder layout(int layoutRes);

  ContactProfileEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name the concrete model class, so a callback gets ContactProfileEpoxyModel_
   * without a cast.
   */
  ContactProfileEpoxyModelBuilder onBind(OnModelBoundListener<ContactProfileEpoxyModel_, ViewBindingHolder> listener);

  ContactProfileEpoxyModelBuilder onUnbind(OnModelUnboundListener<ContactProfileEpoxyModel_, ViewBindingHolder> listener);

  ContactProfileEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactProfileEpoxyModel_, ViewBindingHolder> listener);

  ContactProfileEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContactProfileEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Only avatarUrl, descriptionText and inviteButtonModel are marked Nullable here.
   */
  ContactProfileEpoxyModelBuilder avatarUrl(@Nullable String avatarUrl);

  ContactProfileEpoxyModelBuilder fullNameText(CharSequence fullNameText);

  ContactProfileEpoxyModelBuilder descriptionText(@Nullable CharSequence descriptionText);

  ContactProfileEpoxyModelBuilder inviteSent(boolean inviteSent);

  ContactProfileEpoxyModelBuilder inviteButtonModel(@Nullable StyledButtonModel inviteButtonModel);

  /**
   * Kotlin function types appear here as Function0 and Function1, so Kotlin lambdas pass straight
   * in. The "? super View" bound also accepts a handler typed for a supertype of View.
   */
  ContactProfileEpoxyModelBuilder toggleElevation(Function0<Unit> toggleElevation);

  ContactProfileEpoxyModelBuilder trackingCallback(Function0<Unit> trackingCallback);

  ContactProfileEpoxyModelBuilder inviteButtonClickAction(Function1<? super View, Unit> inviteButtonClickAction);

  ContactProfileEpoxyModelBuilder standardActionTracking(StandardActionTracking standardActionTracking);
}
