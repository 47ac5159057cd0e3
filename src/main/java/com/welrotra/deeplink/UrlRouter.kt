/*
 * Turns a deep-link Uri into an Intent, or shows a bottom sheet directly, by testing the Uri path
 * against an ordered list of regular expressions where the first match wins. route and canRoute
 * both go through the outer findIntent: logout and business-home paths are handled there, and only
 * when remainWithinWebview is false does the inner findIntent try the remaining patterns, with the
 * news feed pattern last. route throws when no Intent is found and sets the Uri as the Intent's
 * data, while canRoute only reports whether an Intent was found and fires no tracking. The
 * show...IfMatching methods are separate entry points that launch a sheet on the given activity
 * and return whether their pattern matched.
 */
package com.welrotra.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.config.LaunchControlStore
import com.welrotra.navigation.BusinessOnboardingNavigator
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.GroupsNavigator
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.navigation.RealEstateNavigator
import com.welrotra.navigation.RecommendationsNavigator
import com.welrotra.navigation.SearchNavigator
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.profileswitcher.ProfileSwitcherViewModel
import com.welrotra.web.Browser
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig
import com.welrotra.webview.R

import java.util.Stack
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.jvm.JvmOverloads

/**
 * Holds one navigator per destination area plus the browser, launch flags and tracking; every
 * property is a read-only val, so routing calls share no mutable state.
 */
class UrlRouter constructor(
    private val businessOnboardingNavigator: BusinessOnboardingNavigator,
    private val compositionNavigator: CompositionNavigator,
    private val realEstateNavigator: RealEstateNavigator,
    private val recommendationsNavigator: RecommendationsNavigator,
    private val verificationNavigator: VerificationNavigator,
    private val lobbyNavigator: LobbyNavigator,
    private val feedNavigator: FeedNavigator,
    private val browser: Browser,
    private val launchControlStore: LaunchControlStore,
    private val groupsNavigator: GroupsNavigator,
    private val profileNavigator: ProfileNavigator,
    private val searchNavigator: SearchNavigator,
    private val tracking: Tracking,
) {

    /**
     * Patterns are compiled once and matched with matches(), which must consume the whole string,
     * so each pattern accepts exact paths only; most are matched against Uri.path alone, which
     * carries no query or fragment.
     */
    companion object {
        /**
         * Accepts only numeric ids with an optional trailing slash: "/profile/42/" captures "42",
         * while "/profile/abc" falls through to later patterns.
         */
        val PROFILE_URL_PATTERN: Pattern = Pattern.compile("^/profile/(\\d+)/?$")
        private val PAGE_URL_PATTERN: Pattern = Pattern.compile("^/pages/(.+)$")
        /**
         * Matched against the path with the encoded query appended and no separator: "/groups/"
         * plus "open_create_group_form=true" gives "/groups/open_create_group_form=true", which
         * matches; a null query appends the text "null" and never matches.
         */
        private val CREATE_GROUP_FORM_PATTERN: Pattern = Pattern.compile("^/groups/(.*)open_create_group_form=true(.*)/?$")
        /**
         * Any sub-path after the numeric id is accepted, so "/groups/12/members" captures "12".
         */
        private val VIEW_GROUP_PATTERN: Pattern = Pattern.compile("^/groups/(\\d+)(/.*)?/?$")
        /**
         * \w+ accepts letters, digits and underscores, so "/g/aB_9/x" captures "aB_9".
         */
        private val VIEW_GROUP_UNGUESSABLE_PATTERN: Pattern = Pattern.compile("^/g/(\\w+)(/.*)?/?$")
        private val GROUP_SECTION_PATTERN: Pattern = Pattern.compile("^/groups/?$")

        // example /channels/ OR /channels/{CHANNEL_ID}
        private val CHANNEL_URL_PATTERN: Pattern = Pattern.compile("^/channels/(\\d+)/?$")
        private val CHANNELS_SECTION_URL_PATTERN: Pattern = Pattern.compile("^/channels/?$")

        /**
         * Matched against path + "?" + encodedQuery, so the path must be exactly "/news_feed/" and
         * post must be the first parameter: "/news_feed/?post=55&is=x" captures "55", while
         * "/news_feed/?is=x&post=55" misses here and reaches NEWSFEED_PATTERN instead.
         */
        private val POST_URL_PATTERN: Pattern =
            Pattern.compile("^/news_feed/\\?post=(\\d+)(&[^&?]*?=[^&?]*)*$")

        /**
         * Here the trailing slash is required, so "/recommendations" is not matched by this
         * pattern.
         */
        private val RECOMMENDATIONS_PATTERN: Pattern = Pattern.compile("^/recommendations/$")

        private val RECOMMENDATIONS_WINNERS_PATTERN: Pattern = Pattern.compile("^/recommendations/winners/$")

        private val UNVERIFIED_PATTERN: Pattern = Pattern.compile("^/unverified/?$")

        private val VERIFY_PATTERN: Pattern = Pattern.compile("^/verify$")

        private val TOPIC_URL_PATTERN: Pattern = Pattern.compile("^/topic/(.+)$")

        private val SEARCH_URL_PATTERN: Pattern = Pattern.compile("^/search_deeplink$")

        private val BROWSE_ALL_TOPICS_PATTERN: Pattern = Pattern.compile("^/recommendations/all_topics$")

        /**
         * Used only by showShareBottomSheetIfMatching, never by findIntent; the optional slash
         * also lets "/share_deeplinkX" match.
         */
        private val SHARE_URL_PATTERN: Pattern = Pattern.compile("^/share_deeplink/?(.*)$")

        // Share links that open the composer with prefilled content,
        // e.g. /share/?title=...&body=...&campaign=...&container_id=...&promo_id=...
        private val POST_FLOW_SHARE_URL_PATTERN: Pattern = Pattern.compile("^/share/?(.*)$")

        /**
         * Used only by showProfileSwitcherIfMatching; the optional slash means
         * "/profile_switcherX" also matches.
         */
        private val PROFILE_SWITCHER_URL_PATTERN: Pattern = Pattern.compile("^/profile_switcher/?(.*)$")
        private val PET_PROFILE_URL_PATTERN: Pattern = Pattern.compile("^/pet_profile/(\\d+)/?$")

        /**
         * There is no $ anchor, but matches() still requires the whole path, so only
         * "/offers_redeem/<digits>" with nothing after it is accepted.
         */
        private val OFFER_REDEMPTION_MODAL_URL_PATTERN = Pattern.compile("^/offers_redeem/(\\d+)")
        private val OFFER_DETAIL_URL_PATTERN = Pattern.compile("^/offers/(\\d+)/?(.*)$")
        private val OFFER_LANDING_PAGE_URL_PATTERN = Pattern.compile("^/offers$")

        /**
         * "/real-estate-listings/" matches with no id captured, but "/real-estate-listings"
         * without the slash does not match.
         */
        private val REAL_ESTATE_LISTINGS_URL_PATTERN = Pattern.compile("^/real-estate-listings/(\\d+)?$")

        /**
         * Tested against the top entry of urlStack rather than the deep link, and matches
         * "/password_reset/" anywhere in that string.
         */
        private val RESET_PASSWORD_PATTERN: Pattern = Pattern.compile(".*/password_reset/.*")
        /**
         * "/logout/" matches because ".*" may be empty, but "/logout" does not.
         */
        private val LOGOUT_PATTERN: Pattern = Pattern.compile("^/logout/.*")

        // Opened in the business webview with the full path, query and fragment.
        private val BUSINESS_HOME_PATTERN: Pattern = Pattern.compile("^/business-home/.*")

        // NEWSFEED is being relegated to catch all if none of the previous rules can route your deep link.
        // If matching, force intent, else do nothing.
        private val NEWSFEED_PATTERN: Pattern = Pattern.compile("^/news_feed/.*")

        /**
         * Prefix match, so "/create-business/step2" and "/create-businessX" both match.
         */
        private val CREATE_BUSINESS_URL_PATTERN = Pattern.compile("^/create-business.*")

        private val RECOMMENDATION_COMMENT_BOTTOM_SHEET_URL_PATTERN = Pattern.compile("^/recommend_business.*")

        /**
         * Prefix match that also accepts "/businesses-x"; it is public, unlike most of the
         * patterns.
         */
        val BUSINESSES_URL_PATTERN = Pattern.compile("^/businesses.*")

        /**
         * Companion functions cannot reach instance properties, so each helper takes its navigator
         * as a parameter.
         */
        private fun launchShareBottomSheet(
            uri: Uri,
            activity: FragmentActivity,
            feedNavigator: FeedNavigator,
        ) {
            feedNavigator.launchShareBottomSheet(uri, activity)
        }

        private fun launchRecommendationCommentBottomSheet(
            uri: Uri,
            activity: FragmentActivity,
            context: Context,
            recommendationsNavigator: RecommendationsNavigator,
        ) {
            // For "/recommend_business/123" the path segments are ["recommend_business", "123"],
            // so a second segment is taken as the business id; a bare "/recommend_business" opens
            // business search instead.
            if (uri.pathSegments.size > 1) {
                val businessId: String = uri.pathSegments[1]
                recommendationsNavigator.launchRecommendationCommentIntent(
                    context,
                    activity,
                    businessId,
                    /* source = */ "business_profile",
                )
            } else {
                recommendationsNavigator.launchSearchBusinessForRecommendationsIntent(
                    context,
                    activity,
                    /* source= */"business_section",
                )
            }
        }

        private fun launchProfileSwitcher(
            activity: FragmentActivity,
            viewModel: ProfileSwitcherViewModel,
        ) {
            // The config carries both the view-model class and the instance; the sheet is shown
            // with the tag "ProfileSwitcher".
            val profileSwitcherBottomSheetConfig = BaseBottomSheetConfig(
                ProfileSwitcherViewModel::class.java,
            ).apply {
                this.vm = viewModel
            }

            BaseBottomSheet.newInstance(profileSwitcherBottomSheetConfig)
                .show(
                    activity.supportFragmentManager,
                    "ProfileSwitcher",
                )
        }

        private fun launchSearch(
            context: Context,
            searchNavigator: SearchNavigator,
        ) {
            searchNavigator.launch(context, null)
        }

        private fun getPostFlowShareIntent(
            context: Context,
            navigator: CompositionNavigator,
            uri: Uri,
        ): Intent {
            // "campaign" feeds campaign and "campaign_id" feeds campaignId. Absent parameters
            // pass null.
            return navigator.getIntentForShare(
                context = context,
                title = uri.getQueryParameter("title"),
                body = uri.getQueryParameter("body"),
                campaign = uri.getQueryParameter("campaign"),
                campaignId = uri.getQueryParameter("campaign_id"),
                promoId = uri.getQueryParameter("promo_id"),
                containerId = uri.getQueryParameter("container_id"),
            )
        }

        /**
         * The (.+) capture is greedy and keeps a trailing slash; one slash is stripped and the
         * format adds it back, so "/pages/acme/" becomes "acme" and then "/pages/acme/", while
         * "/pages/a/b" keeps "a/b".
         */
        private fun getPageIntent(browser: Browser, pageMatcher: Matcher): Intent {
            var businessId: String = pageMatcher.group(1)
            if (businessId.endsWith("/")) {
                businessId = businessId.substring(0, businessId.length - 1)
            }
            val config = WebviewConfig.withPathSegment(
                WebUrlBuilder.format("/pages/%1\$s/", businessId),
                R.string.business_details,
                false,
            )

            return browser.getIntentForInternalLink(config)
        }

        /**
         * Builds a path with no leading slash, so "/pet_profile/7/" becomes "pet_profile/7".
         */
        private fun getPetProfileIntent(browser: Browser, matcher: Matcher): Intent {
            var petId: String = matcher.group(1)
            if (petId.endsWith("/")) {
                petId = petId.substring(0, petId.length - 1)
            }
            val config = WebviewConfig.withPathSegment(
                WebUrlBuilder.format("pet_profile/%1\$s", petId),
                R.string.pet_details,
                false,
            )

            return browser.getIntentForInternalLink(config)
        }

        /**
         * "/topic/gardening/" becomes "gardening"; a null result from the navigator means
         * findIntent returns null, so route throws and canRoute returns false.
         */
        private fun getTopicIntent(context: Context, pageMatcher: Matcher, searchNavigator: SearchNavigator): Intent? {
            var topicId: String = pageMatcher.group(1)
            if (topicId.endsWith("/")) {
                topicId = topicId.substring(0, topicId.length - 1)
            }
            return searchNavigator.getTopicIntent(context, topicId)
        }

        private fun getSearchIntent(context: Context, searchMatcher: Matcher, searchNavigator: SearchNavigator): Intent? {
            return searchNavigator.getSearchIntent(context)
        }

        /**
         * The capture is parsed with toLong even when it is stored as a String, so a non-numeric
         * or overflowing id throws NumberFormatException in both modes; "42" with asLong false
         * puts the String "42" under idKey.
         */
        fun getIntentWithId(
            context: Context,
            matcher: Matcher,
            clazz: Class<out Activity?>,
            idKey: String,
            asLong: Boolean,
        ): Intent {
            val idString = matcher.group(1)
            val id: Long = idString.toLong()
            val intent = Intent(context, clazz)

            if (asLong) {
                intent.putExtra(idKey, id)
            } else {
                intent.putExtra(idKey, idString)
            }

            return intent
        }

        /**
         * Rebuilds only path and query, dropping scheme, host and fragment. For example,
         * "/settings_tab" with query "a=1" and addExtraParams true gives
         * "/settings_tab/?a=1&embedded_webview=true&is=deeplink". A path with no query and no
         * extras gives "/news_feed/?". A null path throws IllegalArgumentException.
         */
        fun passThroughUrlForWebView(uri: Uri, addExtraParams: Boolean = false): String {
            val path = uri.path ?: throw IllegalArgumentException("uri.path shouldn't be null")
            val sb = StringBuilder(path)
            // some paths need a slash and others not, e.g. /settings_tab vs /news_feed
            if (!path.endsWith("/")) {
                sb.append("/")
            }
            sb.append("?")
            if (uri.encodedQuery != null) {
                sb.append(uri.encodedQuery)
            }

            if (addExtraParams) {
                if (uri.encodedQuery != null) {
                    sb.append("&")
                }
                sb.append("embedded_webview=true")
                // An existing "is" value is kept, so "?is=email" is never joined by a second is.
                if (uri.getQueryParameter("is") == null) {
                    sb.append("&is=deeplink")
                }
            }

            return sb.toString()
        }
    }

    /**
     * A null path is tested as "", which never matches; the returned Boolean reports whether the
     * sheet was launched.
     */
    fun showShareBottomSheetIfMatching(activity: FragmentActivity, entityUri: Uri): Boolean {
        val matches = SHARE_URL_PATTERN
            .matcher(entityUri.path ?: "")
            .matches()

        if (matches) {
            launchShareBottomSheet(entityUri, activity, feedNavigator)
        }

        return matches
    }

    fun showProfileSwitcherIfMatching(
        activity: FragmentActivity,
        profileSwitcherViewModel: ProfileSwitcherViewModel,
        entityUri: Uri,
    ): Boolean {
        val matches = PROFILE_SWITCHER_URL_PATTERN
            .matcher(entityUri.path ?: "")
            .matches()

        if (matches) {
            launchProfileSwitcher(activity, profileSwitcherViewModel)
        }

        return matches
    }

    fun showRecommendationCommentBottomSheetIfMatching(
        activity: FragmentActivity,
        context: Context,
        entityUri: Uri,
    ): Boolean {
        // Matched against the path alone; the business id, if any, comes from the second path
        // segment.
        val recommendationCommentBottomSheetMatches =
            RECOMMENDATION_COMMENT_BOTTOM_SHEET_URL_PATTERN.matcher(entityUri.path ?: "").matches()

        if (recommendationCommentBottomSheetMatches) {
            launchRecommendationCommentBottomSheet(
                entityUri,
                activity,
                context,
                recommendationsNavigator,
            )
        }

        return recommendationCommentBottomSheetMatches
    }

    @JvmOverloads
    fun canRoute(
        context: Context,
        entityUri: Uri,
        urlStack: Stack<out String?>?,
        remainWithinWebview: Boolean = false,
    ): Boolean {
        return findIntent(context, entityUri, urlStack, remainWithinWebview, false) != null
    }

    @JvmOverloads
    fun route(
        context: Context,
        entityUri: Uri,
        urlStack: Stack<out String?>?,
        remainWithinWebview: Boolean = false,
    ): Intent {
        // Any data the navigator set on the Intent is replaced by the deep link itself.
        val intent = findIntent(context, entityUri, urlStack, remainWithinWebview, true)
            ?: throw IllegalArgumentException("Did not know how to route: $entityUri")

        intent.data = entityUri

        return intent
    }

    /**
     * Logout and business-home are checked before remainWithinWebview, so they route even when the
     * caller asks to stay in the webview; ucl is read only for the logout case.
     */
    private fun findIntent(context: Context, entityUri: Uri, urlStack: Stack<out String?>?, remainWithinWebview: Boolean, sendTrackingEvents: Boolean): Intent? {
        val path = entityUri.path ?: return null
        val ucl = entityUri.getQueryParameter("ucl")

        val logoutMatcher = LOGOUT_PATTERN.matcher(path)
        if (logoutMatcher.matches()) {
            return lobbyNavigator.getLandingScreenIntent(context, ucl)
        }

        if (BUSINESS_HOME_PATTERN.matcher(path).matches()) {
            // Query and fragment come from the decoded getters, and both separators are always
            // added, so "/business-home/x" with neither gives "/business-home/x?#".
            val routePath = (entityUri.path ?: "") + '?' + (entityUri.query ?: "") + '#' + (entityUri.fragment ?: "")
            return feedNavigator.getIntentForBusinessWebviewWithPathSegment(context, routePath)
        } else {
            val intent = if (!remainWithinWebview) {
                // This is the four-argument overload that holds the ordered pattern chain.
                findIntent(context, entityUri, urlStack, sendTrackingEvents)
            } else {
                null
            }

            return intent
        }
    }

    /**
     * Order decides ambiguous links. CREATE_GROUP_FORM_PATTERN runs before VIEW_GROUP_PATTERN, so
     * "/groups/5?open_create_group_form=true" opens the create form, not group 5. Only
     * NEWSFEED_PATTERN and null remain after the business checks.
     */
    private fun findIntent(context: Context, entityUri: Uri, urlStack: Stack<out String?>?, sendTrackingEvents: Boolean): Intent? {
        val path = entityUri.path ?: return null

        var matcher: Matcher = POST_URL_PATTERN.matcher(path + "?" + entityUri.encodedQuery)
        if (matcher.matches()) {
            return feedNavigator.getFeedDetailIntent(context, matcher)
        }

        matcher = PROFILE_URL_PATTERN.matcher(path)
        if (matcher.matches()) {
            // \d+ guarantees digits, but an id longer than Long allows makes toLong throw
            // NumberFormatException.
            val userId = matcher.group(1).toLong()
            return profileNavigator.getProfileIntent(context, userId)
        }

        matcher = PAGE_URL_PATTERN.matcher(path)
        if (matcher.matches()) {
            return getPageIntent(browser, matcher)
        }

        // create group form deeplink has 2 routes, one in feed, the other to create group form directly
        val createGroupFormMatcher = CREATE_GROUP_FORM_PATTERN.matcher(path + entityUri.encodedQuery)
        if (createGroupFormMatcher.matches()) {
            // Only the path is checked for "post": "/groups/post/?open_create_group_form=true"
            // opens the feed, while "/groups/?open_create_group_form=true" opens the form
            // directly.
            return if (path.contains("post")) {
                // open feed with create group form
                feedNavigator.getGroupCreateFormIntent(context, entityUri)
            } else {
                // open create group form directly
                groupsNavigator.getCreateGroupIntent(context)
            }
        }

        matcher = VIEW_GROUP_PATTERN.matcher(path)
        if (matcher.matches()) {
            val initSource = entityUri.getQueryParameter("is")
            val groupId = matcher.group(1)

            // Only route passes true here, so canRoute probes never log a group view.
            if (sendTrackingEvents) {
                // Track view impression on start for group detail page view wizard.
                tracking.trackView(
                    StaticTrackingView.GROUPS_DETAIL_PAGE_VIEW_START,
                    mapOf(
                        "init_source" to initSource,
                        "group_id" to groupId,
                    ),
                )
            }

            return feedNavigator.getGroupsDetailPageIntent(context, groupId = groupId, source = initSource)
        }

        // unguessable group deep link case, difference being the /g/<trackingId> param
        matcher = VIEW_GROUP_UNGUESSABLE_PATTERN.matcher(path)
        if (matcher.matches()) {
            val initSource = entityUri.getQueryParameter("is")
            // The id from /g/ links is sent nested under extra_data, not as group_id.
            val trackingId = matcher.group(1)

            if (sendTrackingEvents) {
                tracking.trackView(
                    StaticTrackingView.GROUPS_DETAIL_PAGE_VIEW_START,
                    mapOf(
                        "init_source" to initSource,
                        "extra_data" to mapOf(
                            "tracking_id" to trackingId,
                        ),
                    ),
                )
            }

            return feedNavigator.getGroupsDetailPageIntent(context, trackingId, source = initSource)
        }

        if (GROUP_SECTION_PATTERN.matcher(path).matches()) {
            val initSource = entityUri.getQueryParameter("is")
            return groupsNavigator.getGroupsSectionIntent(context, initSource)
        }

        matcher = CHANNEL_URL_PATTERN.matcher(path)
        if (matcher.matches()) {
            return feedNavigator.getChannelPageIntent(context, matcher)
        }

        // The link's own query is dropped; the webview always gets the fixed channels URL with
        // is=deeplink.
        if (CHANNELS_SECTION_URL_PATTERN.matcher(path).matches()) {
            val config = WebviewConfig.withPathSegment(
                WebUrlBuilder.format("/channels/?embedded_webview=true&is=%s", "deeplink"),
                R.string.topics,
                false,
            )
            return browser.getIntentForInternalLink(config)
        }

        if (REAL_ESTATE_LISTINGS_URL_PATTERN.matcher(path).matches()) {
            // A fresh matcher must run matches() before group(1), because group() throws
            // IllegalStateException on a matcher that has not matched.
            matcher = REAL_ESTATE_LISTINGS_URL_PATTERN.matcher(path)
            matcher.matches()

            // The digits are optional, so "/real-estate-listings/" passes a null id.
            val home_id = matcher.group(1)
            // For "/real-estate-listings/" home_id is null and is passed on as is.
            return realEstateNavigator.getIntentForListingDetail(
                context = context,
                id = home_id,
                animate = true,
            )
        }

        matcher = PET_PROFILE_URL_PATTERN.matcher(path)
        if (matcher.matches()) {
            return getPetProfileIntent(browser, matcher)
        }

        if (RECOMMENDATIONS_PATTERN.matcher(path).matches()) {
            val initSource = entityUri.getQueryParameter("is")
            return feedNavigator.getBusinessesSectionIntent(context, initSource)
        }

        if (RECOMMENDATIONS_WINNERS_PATTERN.matcher(path).matches()) {
            val config = WebviewConfig.withPathSegment(
                "/recommendations/winners/?embedded_webview=true",
                R.string.neighborhood_favorites,
                false,
            )
            return browser.getIntentForInternalLink(config)
        }

        // UNVERIFIED and VERIFY paths build the same verification Intent with identical arguments.
        if (UNVERIFIED_PATTERN.matcher(path).matches()) {
            return verificationNavigator.getIntent(context, false, true)
        }

        if (VERIFY_PATTERN.matcher(path).matches()) {
            return verificationNavigator.getIntent(context, false, true)
        }

        matcher = TOPIC_URL_PATTERN.matcher(path)
        if (matcher.matches()) {
            return getTopicIntent(context, matcher, searchNavigator)
        }

        matcher = SEARCH_URL_PATTERN.matcher(path)
        if (matcher.matches()) {
            return getSearchIntent(context, matcher, searchNavigator)
        }

        var rootMatcher = POST_FLOW_SHARE_URL_PATTERN.matcher(path)
        if (rootMatcher.matches()) {
            return getPostFlowShareIntent(context, compositionNavigator, entityUri)
        }

        rootMatcher = OFFER_REDEMPTION_MODAL_URL_PATTERN.matcher(path)
        if (rootMatcher.matches()) {
            // Only the path is forwarded, so query parameters on the link are not passed to the
            // webview.
            val config = WebviewConfig.withPathSegment(path, R.string.offers, false)
            return browser.getIntentForInternalLink(config)
        }

        // "/offers/12/terms" and "/offers" reach the offers webview, while "/offers/" matches
        // neither pattern and continues down the chain.
        rootMatcher = OFFER_DETAIL_URL_PATTERN.matcher(path)
        val offerIndexMatcher = OFFER_LANDING_PAGE_URL_PATTERN.matcher(path)
        if (rootMatcher.matches() || offerIndexMatcher.matches()) {
            val config = WebviewConfig.withPathSegment(path, R.string.offers, false)
            return browser.getIntentForInternalLink(config)
        }

        if (CREATE_BUSINESS_URL_PATTERN.matcher(path).matches()) {
            // The flag is read on every call, so the same link can route differently once the flag
            // changes.
            return if (launchControlStore.isNativeBusinessOnboardingEnabled()) {
                businessOnboardingNavigator.getBusinessOnboardingIntent(context)
            } else {
                // Go to business webview and route to create-business page.
                feedNavigator.getIntentForBusinessWebviewWithPathSegment(context, "/create-business")
            }
        }

        // Without the flag, business paths fall through and end at null. For
        // "/businesses/acme?slug=x", slug is "acme" from the path and pagePath is "x" from the
        // query.
        if (BUSINESSES_URL_PATTERN.matcher(path).matches() && launchControlStore.isNativeBusinessOnboardingEnabled()) {
            val slug = if (entityUri.pathSegments.size >= 2) entityUri.pathSegments[1] else null
            val pagePath = entityUri.getQueryParameter("slug")
            return businessOnboardingNavigator.getBusinessOnboardingIntent(context, slug, pagePath)
        }

        // Reached only by "/news_feed/..." paths that are not a post link.
        matcher = NEWSFEED_PATTERN.matcher(path)
        if (matcher.matches()) {
            // If there is a urlStack and the top of the stack matches the password reset pattern,
            // then route the deeplink to lobby.
            if (urlStack != null && !urlStack.isEmpty()) {
                // peek reads the most recently pushed URL without removing it; a null top entry
                // makes the CharSequence cast throw.
                if (RESET_PASSWORD_PATTERN.matcher(urlStack.peek() as CharSequence).matches()) {
                    return lobbyNavigator.getSignInIntent(context)
                }
            }
            return feedNavigator.getFeedIntent(context)
        }

        // No pattern matched, so route throws IllegalArgumentException and canRoute returns false.
        return null
    }

}
