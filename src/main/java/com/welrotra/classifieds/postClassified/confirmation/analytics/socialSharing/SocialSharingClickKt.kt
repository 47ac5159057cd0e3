/*
 * Turns the tracking action a share click asks for into the one actually reported, based on the
 * share's source string. SocialSharingClick calls it while constructing its superclass, so each
 * event object fixes its action once. A lookup table pairs SFG actions with FSF counterparts and
 * is consulted only for the FSF listing source. Java callers reach the function as a static member
 * of SocialSharingClickKt.
 */
@file:JvmName("SocialSharingClickKt")

package com.welrotra.classifieds.postClassified.confirmation.analytics.socialSharing

import com.welrotra.analytic.TrackingAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareSourceType

// Shares started from an FSF listing report the FSF counterpart of the given SFG action, if there is one.
internal fun confirmTrackingAction(source: String, trackingAction: TrackingAction): TrackingAction {
  // Rebuilt on every call; it holds 17 pairs, covering the email, Facebook, skip, copy link and
  // more options share actions plus the two free item prompt actions, and lookups depend on
  // TrackingAction equality.
  val trackingActionsOfFSFSource = hashMapOf(
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_EMAIL_SEND to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_EMAIL_SEND,
    ClassifiedTrackingAction.SFG_PROMPT_FREE_ITEM_DISCOVER_CAUSES to ClassifiedTrackingAction.FSF_PROMPT_FREE_ITEM_DISCOVER_CAUSES,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_EMAIL_CLICK to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_EMAIL_CLICK,
    ClassifiedTrackingAction.SFG_PROMPT_FREE_ITEM_NOT_INTERESTED to ClassifiedTrackingAction.FSF_PROMPT_FREE_ITEM_NOT_INTERESTED,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_EMAIL_SHEET_CLICK to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_EMAIL_SHEET_CLICK,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_EMAIL_CANCEL_CLICK to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_EMAIL_CANCEL_CLICK,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_FB_CLICK to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_FB_CLICK,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_FB_SHEET_CLICK to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_FB_SHEET_CLICK,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_FB_CANCEL_CLICK to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_FB_CANCEL_CLICK,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_FB_CONFIRMATION to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_FB_CONFIRMATION,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_SKIP_CLICK to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_SKIP_CLICK,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_COPY_LINK to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_COPY_LINK,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_SKIP_SHEET_CLICK to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_SKIP_SHEET_CLICK,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_MORE_OPT_CLICK to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_MORE_OPT_CLICK,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_MORE_OPT_SHEET_CLICK to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_MORE_OPT_SHEET_CLICK,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_MORE_OPT_SEND to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_MORE_OPT_SEND,
    ClassifiedTrackingAction.SFG_SOCIAL_SHARE_MORE_OPT_CANCEL to ClassifiedTrackingAction.FSF_SOCIAL_SHARE_MORE_OPT_CANCEL
  )

  // Example: FSF_LISTING's source with SFG_SOCIAL_SHARE_FB_CLICK yields FSF_SOCIAL_SHARE_FB_CLICK;
  // the same source with an action missing from the table yields that action unchanged.
  return if (source == SocialShareSourceType.FSF_LISTING.source) {
    trackingActionsOfFSFSource[trackingAction] ?: trackingAction
  } else {
    // Other sources never consult the table, so even an FSF action passed in here is reported as
    // given.
    trackingAction
  }
}
