/*
 * Routes a dashboard Link to a screen or a web page. launchItem first asks
 * getActivityIntentForAction for an intent, chosen by the link's ItemId through the injected
 * navigators, and starts it from the given activity. When no intent matches, it falls back to
 * launchItemAsLink, which opens a help-desk, external or internal link through the Browser.
 */
package com.welrotra.leads.utils

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.welrotra.leads.R
import com.welrotra.leadsnetworking.model.ItemId
import com.welrotra.leadsnetworking.model.Link
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.LeadsNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareUtils
import com.welrotra.share.UnidentifiedShareableContentType
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig

public class LeadsUtils constructor(
  private val browser: Browser,
  private val feedNavigator: FeedNavigator,
  private val profileNavigator: ProfileNavigator,
  private val leadsNavigator: LeadsNavigator,
  private val context: Context
) {
  /**
   * A null action gets neither an intent nor a link, so nothing is launched.
   */
  public fun launchItem(action: Link?, activity: FragmentActivity) {
    val activityIntent = getActivityIntentForAction(action)
    if (activityIntent == null) {
      launchItemAsLink(action)
    } else {
      activity.startActivity(activityIntent)
    }
  }

  private fun launchItemAsLink(action: Link?) {
    // Help-desk links never fall back to the external or internal URL, so with neither an article
    // nor a topic nothing opens.
    if (action?.isHelpDeskUrl == true) {
      // The topic link is tried only when this let yields null, which includes a missing article.
      action.helpDeskArticle?.let { browser.openHelpLink(it) }
          ?: action.helpDeskTopic?.let { browser.openHelpTopicLink(it) }
    } else {
      var linkOpened = false
      action?.externalUrl?.let {
        linkOpened = true
        browser.openExternalLink(it)
      }
      // externalUrl takes precedence, and the internal web view opens url only when externalUrl is
      // null.
      if (!linkOpened) {
        action?.url?.let { browser.openInternalLink(WebviewConfig.withPathSegment(it, "", true)) }
      }
    }
  }

  private fun getActivityIntentForAction(action: Link?): Intent? {
    val itemId = action?.id
    // Lead ids go only to the moderator menu. A lead id that has no menu intent returns null here,
    // so launchItem opens it as a link instead.
    if (itemId?.isLead() == true) {
      return getModeratorMenuIntent(itemId)
    }
    return when (itemId) {
      ItemId.NEWS_FEED -> getMainFeedActivityIntent()
      ItemId.REPORTED_CONTENT -> feedNavigator.getModerationToolIntent(context)
      ItemId.WELCOME_MESSAGE -> leadsNavigator.getWelcomeMessagePreviewIntent(context)
      ItemId.WELCOME_MESSAGE_TEMPLATE -> leadsNavigator.getWelcomeMessageV2Intent(context)
      ItemId.NEARBY_LEADS_GROUP -> feedNavigator.getNearbyLeadsIntent(context)
      ItemId.SHARE_INVITE_LINK -> ShareUtils.shareIntent(
          context,
          ShareContent(
              "leads_dashboard_share_sheet",
              context.getString(R.string.leads_menu_share_screen),
              UnidentifiedShareableContentType(),
              action?.url ?: "")
      )
      ItemId.COMPLETE_PROFILE -> profileNavigator.getProfileCompleterIntent(context)
      ItemId.INVITATION_LETTERS -> feedNavigator.getPostCardIntent(context)
          .putExtra("entry_point", ApiConstants.InvitationEntryPoint.LEADS_DASHBOARD)
      // The invite screen's send button reads its entry point.
      ItemId.INVITE_VIA_EMAIL -> feedNavigator.getEmailIntent(context)
          .putExtra("entry_point", ApiConstants.InvitationEntryPoint.LEADS_DASHBOARD)
      else -> null
    }
  }

  /**
   * Only three ids map to a menu. The intent is flagged to start a new task and clear the existing
   * one, and any other id gives null.
   */
  public fun getModeratorMenuIntent(itemId: ItemId): Intent? {
    return when (itemId) {
      ItemId.LEAD_TOOLS -> leadsNavigator.getLeadsMenuIntent(context)
      ItemId.COMMUNITY_REVIEW -> leadsNavigator.getCommunityReviewerMenuIntent(context)
      ItemId.WELCOME_TEAM -> leadsNavigator.getWelcomerMenuIntent(context)
      else -> null
    }?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
  }

  /**
   * Returns an intent to launch the main feed in a new, cleared task.
   */
  public fun getMainFeedActivityIntent(): Intent {
    return feedNavigator.getFeedIntent(context).apply {
      // Assigning flags replaces whatever flags the navigator set, unlike addFlags in
      // getModeratorMenuIntent.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
  }
}
