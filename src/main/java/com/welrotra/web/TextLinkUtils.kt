package com.welrotra.web

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.welrotra.apiconfiguration.HelpUrlBuilder
import com.welrotra.feed.R
import com.welrotra.view.text.TextLinkSpan

import java.util.Locale

/**
 * Assistant class for creating clickable links to various locations.
 */
class TextLinkUtils(
  val context: Context,
  val browser: Browser
) {

  /**
   * Create a spannable text link showing [linkText] that loads a page at [linkPath].
   *
   * @param needsAuth is used to tell the webview if it needs to authenticate in order to load the url.
   */
  fun createInternalLinkSpan(
    linkText: String,
    linkPath: String,
    @ColorRes textColor: Int? = null,
    linkedPageTitle: String? = null,
    needsAuth: Boolean = true
  ): CharSequence {
    // A null textColor stays null and is handed to TextLinkSpan as is.
    val colorInt = textColor?.let { ContextCompat.getColor(context, it) }
    // The lambda runs on each click, so a fresh config is built per click rather than shared
    // between clicks.
    val span = TextLinkSpan(colorInt) {
      // The page title falls back to the visible link text when no title is given.
      val webviewConfig = WebviewConfig.withPathSegment(linkPath, linkedPageTitle ?: linkText, false).apply {
        this.needsAuth = needsAuth
      }
      browser.openInternalLink(webviewConfig)
    }
    return SpannableStringBuilder(linkText).apply {
      // The span covers the whole text. EXCLUSIVE_EXCLUSIVE keeps text inserted at either end from
      // becoming part of the link.
      setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }

  /**
   * Create a spannable text link showing [linkText] that loads a help doc at the
   *  endpoint [helpPage].
   */
  fun createHelpLinkSpan(
    linkText: String,
    helpPage: String,
    @ColorRes textColor: Int? = null
  ): CharSequence {
    val colorInt = textColor?.let { ContextCompat.getColor(context, it) }
    val span = TextLinkSpan(colorInt) {
      // We always link out to help documents in the current locale.
      val localeCode = Locale.getDefault().language

      val helpUri = HelpUrlBuilder().buildArticleUri(localeCode, helpPage, null)
      // Help articles open through openExternalLink, not the internal webview used by the other
      // links.
      browser.openExternalLink(helpUri.toString())
    }
    return SpannableStringBuilder(linkText).apply {
      setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }

  fun createDoNotSellLinkSpan(
    text: String,
    @ColorRes textColor: Int? = null,
  ): CharSequence {
    // The link text doubles as the page title, and the page loads without authentication.
    return createInternalLinkSpan(
      linkText = text,
      linkPath = WebUrlBuilder.DO_NOT_SELL,
      textColor = textColor,
      linkedPageTitle = text,
      needsAuth = false
    )
  }

  fun createTermsLinkSpan(
    text: String,
    @ColorRes textColor: Int? = null,
  ): CharSequence {
    // The page title comes from a string resource, so it can differ from the visible link text.
    return createInternalLinkSpan(
      linkText = text,
      linkPath = WebUrlBuilder.MEMBER_AGREEMENT_PATH,
      textColor = textColor,
      linkedPageTitle = context.getString(R.string.member_agreement),
      needsAuth = false
    )
  }

  fun createPrivacyLinkSpan(
    text: String,
    @ColorRes textColor: Int? = null,
  ): CharSequence {
    return createInternalLinkSpan(
      linkText = text,
      linkPath = WebUrlBuilder.PRIVACY_POLICY_PATH,
      textColor = textColor,
      linkedPageTitle = context.getString(R.string.privacy_policy),
      needsAuth = false
    )
  }

  fun createCookiePolicyLinkSpan(
    text: String,
    @ColorRes textColor: Int? = null,
  ): CharSequence {
    return createInternalLinkSpan(
      linkText = text,
      linkPath = WebUrlBuilder.COOKIE_POLICY_PATH,
      textColor = textColor,
      linkedPageTitle = context.getString(R.string.cookie_policy),
      needsAuth = false
    )
  }
}
