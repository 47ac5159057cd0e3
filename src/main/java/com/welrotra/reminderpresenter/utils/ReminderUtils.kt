/*
 * Converts a reminder Text into a styled Spannable. A base style covers the whole string, then
 * each hyperlink substring gets a blue style carrying a ClickableSpan. A tap on a link first
 * tracks community-guidelines clicks, if a tracker is given, and then opens the link through
 * Browser as a help-desk, external or internal page. verifyContentUpdated forwards the content
 * before and after a reminder to the presenter for tracking.
 */
package com.welrotra.reminderpresenter.utils

import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.welrotra.blocks.text.render
import com.welrotra.reminder.ContentBeforeReminder
import com.welrotra.reminder.LinkId
import com.welrotra.remindernetworking.model.HyperLink
import com.welrotra.remindernetworking.model.Link
import com.welrotra.remindernetworking.model.Text
import com.welrotra.reminderpresenter.ReminderPresenter
import com.welrotra.reminderpresenter.tracking.ReminderTracking
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StyleAttributes
import com.welrotra.styledText.StyleModel
import com.welrotra.styledText.StyledText
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig

/**
 * Returns the base style first and one style per hyperlink after it. Empty text gives a base style
 * of length 0, and a null hyperLinks list leaves only the base style.
 */
private fun Text.getStyleModels(
  browser: Browser,
  reminderTracking: ReminderTracking? = null,
  trackingTags: Map<String, String>? = null,
): MutableList<StyleModel> {
  val styleModels = mutableListOf<StyleModel>()

  // Style entire text first
  val textLength = text.length
  styleModels.add(
    StyleModel(
      start = 0,
      length = textLength,
      attributes = StyleAttributes(
        font = fontType ?: FontType.BODY,
        color = color ?: ColorModel.GRAY80,
        strikethrough = false,
        null,
        null,
        null,
      ),
    ),
  )

  // Then, style all existing hyperlinks.
  hyperLinks?.forEach {
    // indexOf matches only the first occurrence. For example, text "Read the rules" with substring
    // "rules" gives start 9 and length 5.
    val start = text.indexOf(it.substring)
    val length = it.substring.length

    styleModels.add(
      StyleModel(
        start = start,
        length = length,
        attributes = StyleAttributes(
          font = fontType ?: FontType.BODY,
          color = ColorModel.BLUE50,
          strikethrough = false,
          null,
          null,
          null,
          clickableSpan = getClickableSpan(it, browser, reminderTracking, trackingTags),
        ),
      ),
    )
  }

  return styleModels
}

fun Text.makeSpannable(
  context: Context,
  browser: Browser,
  reminderTracking: ReminderTracking? = null,
  trackingTags: Map<String, String>? = null,
): Spannable = StyledText(
    text = text,
    styles = getStyleModels(browser, reminderTracking, trackingTags),
    null,
  ).render(
  context = context,
  null,
  null,
)

private fun getClickableSpan(
  hyperLink: HyperLink,
  browser: Browser,
  reminderTracking: ReminderTracking?,
  trackingTags: Map<String, String>?,
) = object : ClickableSpan() {
  override fun onClick(widget: View) {
    // Tracking runs before the link opens, and only for community-guidelines links; a null action
    // or link skips both tracking and opening.
    if (hyperLink.onClickAction?.link?.id == LinkId.COMMUNITY_GUIDELINES) {
      reminderTracking?.trackGuideLinesClicked(trackingTags)
    }
    hyperLink.onClickAction?.link?.openLink(browser)
  }

  override fun updateDrawState(ds: TextPaint) {
    // Links are marked by their blue color alone, with no underline.
    ds.isUnderlineText = false
  }
}

private fun Link.openLink(browser: Browser) {
  // If both helpDeskArticle and helpDeskTopic are set, both are opened, article first.
  if (isHelpDeskUrl) {
    helpDeskArticle?.let {
      browser.openHelpLink(it)
    }
    helpDeskTopic?.let {
      browser.openHelpTopicLink(it)
    }
  } else {
    // externalUrl takes precedence. url opens as an internal webview only when externalUrl is null
    // and url is non-empty.
    var surpassedIfBlocks = false
    externalUrl?.let {
      browser.openExternalLink(it)
      surpassedIfBlocks = true
    }

    if (!surpassedIfBlocks && url.isNotEmpty()) {
      browser.openInternalLink(WebviewConfig.withPathSegment(url, "", true))
    }
  }
}

fun ContentBeforeReminder.verifyContentUpdated(submittedContent: String, reminderPresenter: ReminderPresenter) {
  // Passes variant, contentType and the original content together with the submitted text, so that
  // tracking sees both versions.
  reminderPresenter.trackContentUpdatedAfterReminder(variant, contentType, content, submittedContent)
}
