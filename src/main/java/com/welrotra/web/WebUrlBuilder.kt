/*
 * Keeps the path templates for the site's pages shown in webviews and turns a finished path into a
 * full Uri on the configured WelrotraServer. Callers fill a template's placeholders with format
 * and pass the result to build.
 */
package com.welrotra.web

import android.net.Uri

import com.welrotra.apiconfiguration.WelrotraServer

import java.util.Locale

class WebUrlBuilder(
  private val webServer: WelrotraServer
) {
  /**
   * build does no escaping of its own, and format inserts placeholder values unescaped, so the
   * path reaches makeUri exactly as given.
   */
  fun build(encodedPath: String): Uri {
    return webServer.makeUri(encodedPath)
  }

  companion object {
    /**
     * Locale.US keeps number formatting independent of the device locale. For example,
     * format(VIEW_GROUP, "12", "feed") gives "/groups/12/?embedded_webview=true&is=feed". Fewer
     * arguments than placeholders makes String.format throw MissingFormatArgumentException, while
     * extra arguments are ignored.
     */
    @JvmStatic
    fun format(url: String, vararg args: Any?): String = String.format(Locale.US, url, *args)

    /**
     * Unlike the other templates, this is a complete URL with one placeholder for the article
     * name, not a path on the server.
     */
    const val HELP_ARTICLE_PATH = "https://help.example/s/article/%s"

    // Groups
    const val VIEW_GROUP = "/groups/%s/?embedded_webview=true&is=%s"
    const val GROUPS_SECTION = "/groups/?embedded_webview=true&is=%s"

    // Channels
    const val VIEW_GROUP_SECURE_ID = "/g/%s/?embedded_webview=true&is=%s"
    const val CHANNELS_SINGLE = "/channels/%s/?embedded_webview=true"
    const val TAG_CHANNEL = "channels/tag_with_interest/?embedded_webview=true"
    const val CHANNELS_SECTION = "/channels/?embedded_webview=true&is=%s"
    const val CHANNELS_BULK_JOIN = "/channels/bulk_join/?embedded_webview=true"

    // URLs (paths) with no dependencies, can be made by appending to the domain
    const val AD_PRIVACY_CONSENT = "/embedded_webview/privacy_consent"
    const val CHANGE_ADDRESS = "/change_address"
    const val HELP_MAP = "/help_map/"
    const val HELP_MAP_LOGGED_OUT = "/helpmap/"
    const val CHEER_MAP = "/cheer_map/"
    const val TREAT_MAP = "/treat_map/"
    const val VOTE_MAP = "/vote_map/"
    const val CLASSIFIED_SAFETY_MODAL = "/embedded_webview/classifieds/safety_guide/"
    const val NEIGHBORHOOD_GUIDELINES = "/neighborhood_guidelines/"
    const val MEMBER_AGREEMENT_PATH = "/member_agreement/"
    const val PRIVACY_POLICY_PATH = "/privacy_policy/"
    const val COOKIE_POLICY_PATH = "/cookie_policy/"
    const val CLAIM_BUSINESS_PATH = "/create-business"
    /**
     * Has no placeholders and already carries its full query string.
     */
    const val NOTIFICATIONS_SETTINGS =
      "/settings/notifications/?embedded_webview=true&push_status=authorized"
    const val DO_NOT_SELL = "/do_not_sell"
    const val USER_CONSENT = "/user_consent"

    const val NEWS_PAGE = "/newspages/%s"
    const val REPORTED_CONTENT_WEBVIEW = "reported_content_webview"

    // reported post and comment
    const val REPORTED_POST_PATH =
      "reported_content_webview/pending?post_id=%s&current_page=1&neighborhood_only=false"
    /**
     * Same as the post version but keyed by comment_id; the single %s takes the id, and the
     * listing always starts at page 1.
     */
    const val REPORTED_COMMENT_PATH =
      "reported_content_webview/pending?comment_id=%s&current_page=1&neighborhood_only=false"

    /**
     * The three %s are filled in argument order, so the arguments a, b and c give
     * "moderation/a/b/c/?platform=android".
     */
    const val MODERATION_WEB_VIEW = "moderation/%s/%s/%s/?platform=android"
    const val REPORT_MEMBER =
      "/moderation/REPORT_MEMBER/profile/%s?platform=android&embedded_webview=true"

    // Settings
    const val PRIVACY_SETTINGS_V2 = "/settings/privacy"
    const val EMAIL_SETTINGS = "/email_settings"
    const val WEAVE_CAMPAIGN_MODAL = "/embedded_webview/helloneighbor"

    // Nearby
    const val NEARBY_WEBVIEW = "/recommendations/%s"

    // Offers
    const val OFFERS_SECTION = "/offers/"
    /**
     * Explicit indexes fix which argument goes where: format(OFFER_DETAIL_VIEW, "7", "feed") gives
     * "/offers/7?is=feed".
     */
    const val OFFER_DETAIL_VIEW = "/offers/%1\$s?is=%2\$s"
    const val GIFT_CARD_LIST = "/gifts/"

    // Pet Directory
    const val PET_DIRECTORY = "/pet_directory/"
    const val PET_PROFILE = "pet_profile/%1\$s"

    // Business Page
    const val DELIVERY_LIST = "/delivery/"
    /**
     * Holds the same value as DELIVERY_LIST, just as BUSINESS_GIFT_CARDS matches GIFT_CARD_LIST,
     * so both names in each pair build the same Uri.
     */
    const val BUSINESS_DELIVERY = "/delivery/"
    const val BUSINESS_PAGE = "/pages/%1\$s/"
    const val BUSINESS_GIFT_CARDS = "/gifts/"

    // Recommendation winners
    const val RECOMMENDATION_WINNER_PATH = "/recommendations/winners/?embedded_webview=true"

    // Classified sell-for-good PayPal SDK link
    const val CLASSIFIED_SELL_FOR_GOOD_PAYMENT =
      "embedded_webview/paypal_sdk/?embedded_webview=true&nonprofitId=%1\$s"

    // Garage sales map
    const val GARAGE_SALE_MAP = "/garagesales_map/"

    // Agency mode
    const val AGENCY_USER_FEED = "city/feed/?"

    const val ACCOUNT_SETTINGS = "/settings/account/"

    const val DEACTIVATE_PATH = "/deactivate/"
  }
}
