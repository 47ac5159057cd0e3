/*
 * Maps an incoming deep-link Uri to the entry that handles it. fromUri walks the entries in
 * declaration order and returns the first whose matches accepts the Uri, or null when none does;
 * the caller then asks that entry to buildAction for the same Uri. The default match tests the Uri
 * path, with the query string excluded, against the entry's regex as a whole-string match, and
 * requires every listed query parameter name to be present. The host is not consulted, so the same
 * path on any host resolves alike. A few entries override matches to exclude parameters claimed by
 * other entries, to inspect the whole URL text, or to look only at the host. Because the first
 * match wins, a general entry placed above a more specific one hides it, and several entries rely
 * on earlier ones to take URLs they would otherwise also accept.
 */
package com.welrotra.deeplink

import android.net.Uri
import com.welrotra.nuxReskin.resetpassword.ResetPasswordDeepLinkAction
import com.welrotra.recommendations.deeplink.UnsupportPageDeepLinkAction
import java.util.Collections
import java.util.Locale

internal enum class DeepLinkPath(
    /**
     * Regex matching against the path (and, if present, ignoring the query params) of the deep link.
     * If null, only an empty path matches. Example: `/browse/\d+/?`
     */
    pathRegex: String? = null,

    /** URL query params required by the deep link. */
    private val queryParams: Set<String> = setOf(),
) {
    // WARNING: Entries are matched in order starting from the top!
    // Please ensure that each path is as specific as possible to handle the right deep links.
    UNSUB_POST(pathRegex = "/news_feed/?", queryParams = setOf("unsub")) {
        // UNSUB_POST is tried first, so any /news_feed URL carrying unsub resolves here even when
        // it also has post, comment, promo or other parameters that later entries look for.
        override fun buildAction(uri: Uri) = UnsubPostDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/news_feed/?unsub=PARAM"
    },
    /**
     * Matches /digest/ followed by anything, including nothing; a bare /digest without the slash
     * does not match.
     */
    DIGEST("/digest/.*") {
        override fun buildAction(uri: Uri) = DailyDigestDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/digest/"
    },
    /**
     * No query parameter is required here, so entry_point in the sample is optional for matching;
     * a trailing slash after contact_sync is not accepted.
     */
    CONTACT_SYNC(pathRegex = "/contact_sync?") {
        override fun buildAction(uri: Uri) = ContactSyncDeepLinkAction(uri)
        override val demoUrl = "http://neighbors.example/contact_sync?entry_point=PARAM"
    },
    /**
     * Needs only create_intro_post. NEWS_FEED does not exclude that name, so this entry must stay
     * above it to receive these URLs.
     */
    INTRO_POST_FLOW("/news_feed/?", setOf("create_intro_post")) {
         override fun buildAction(uri: Uri) = IntroPostFlowDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/news_feed/?create_intro_post=PARAM"
    },
    /**
     * Requires both post and message_to. A URL with post but no message_to passes this entry and
     * NEWS_FEED (which excludes post), and reaches VIEW_COMMENT or VIEW_POST further down.
     */
    PRIVATE_MESSAGE(pathRegex = "/news_feed/?", queryParams = setOf("post", "message_to")) {
        override fun buildAction(uri: Uri) = PrivateMessageDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/news_feed/?post=PARAM&message_to=PARAM"
    },
    /**
     * Like INTRO_POST_FLOW, open_composer is not in NEWS_FEED's exclusion list, so this entry must
     * sit above NEWS_FEED.
     */
    COMPOSER("/news_feed/?", setOf("open_composer")) {
        override fun buildAction(uri: Uri) = PromptComposeDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/news_feed/?open_composer=PARAM"
    },
    NEWS_FEED("/news_feed/?") {
        override val demoUrl = "https://neighbors.example/news_feed/"

        override fun matches(uri: Uri): Boolean {
            // NEWS_FEED accepts the bare feed path only when none of these names is present,
            // leaving such URLs to later entries such as VIEW_COMMENT, VIEW_POST,
            // UNTAG_POST_OR_COMMENT and VIEW_SPONSORED_POST. Names not listed here, such as unsub
            // or open_composer, do not block it, so entries needing them must come earlier.
            val queryParamsForOtherActions = setOf(
                "post",
                "comment",
                "toc_section",
                "provider_recommendation",
                "reviewee_id",
                "labor_type_id",
                "provider_onboarding",
                "untag",
                "promo",
            )

            // Example: /news_feed/?post=7 passes the path test, but post is in the set, so this
            // returns false and lookup moves on; /news_feed/?ref=x returns true.
            return super.matches(uri) &&
                    !uri.hasQueryParamsForOtherAction(queryParamsForOtherActions)
        }

        override fun buildAction(uri: Uri) = ViewNewsFeedDeepLinkAction(uri)
    },
    /**
     * \\d+ requires a numeric id segment, so neither /like_post/abc nor /like_post/ matches.
     */
    LIKE_POST(pathRegex = "/like_post/\\d+/?") {
        override fun buildAction(uri: Uri) = LikePostDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/like_post/PARAM"
    },
    /**
     * Only the path is checked; the post parameter shown in the sample is not required for a
     * match.
     */
    LIKE_COMMENT(pathRegex = "/like_comment/\\d+/?") {
        override fun buildAction(uri: Uri) = LikeCommentDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/like_comment/PARAM?post=PARAM"
    },
    VIEW_SHARE_POST(pathRegex = "/p/.+") {
        // Plain share links pass null as the second argument, while EMAIL_SHARE below passes the
        // value of the is query parameter.
        override fun buildAction(uri: Uri) = ViewSharedPostDeeplinkAction(uri, null)
        override val demoUrl = "https://neighbors.example/p/PARAM"
    },
    EMAIL_SHARE(pathRegex = "/share_post/.+") {
        // getQueryParameter returns null when is is absent, so the action then receives null, just
        // as it does for VIEW_SHARE_POST.
        override fun buildAction(uri: Uri) = ViewSharedPostDeeplinkAction(uri, uri.getQueryParameter("is"))
        override val demoUrl = "https://neighbors.example/share_post/PARAM"
    },
    POPULAR_POST_FEED(pathRegex = "/popular/?") {
        override fun buildAction(uri: Uri) = ViewPopularPostsFeedDeeplinkAction(uri)
        override val demoUrl = "https://neighbors.example/popular/"
    },
    REMOVE_POPULAR_POST(pathRegex = "/remove_popular_post/.+") {
        override fun buildAction(uri: Uri) = RemovePopularPostDeeplinkAction(uri)
        override val demoUrl = "https://neighbors.example/remove_popular_post/PARAM"
    },
    /**
     * Checked before VIEW_POST because both need post. VIEW_COMMENT also needs comment, so
     * /news_feed/?post=1&comment=2 lands here while /news_feed/?post=1 falls through to VIEW_POST.
     */
    VIEW_COMMENT("/news_feed/?", setOf("post", "comment")) {
        override fun buildAction(uri: Uri) = ViewCommentDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/news_feed/?post=PARAM&comment=PARAM"

        override fun matches(uri: Uri): Boolean {
            // Any untag parameter sends the URL on to UNTAG_POST_OR_COMMENT instead, for example
            // /news_feed/?post=1&comment=2&untag=3.
            val queryParamsForOtherActions = setOf("untag")

            return super.matches(uri) &&
                    !uri.hasQueryParamsForOtherAction(queryParamsForOtherActions)
        }
    },
    /**
     * Overrides no demoUrl, so it keeps the class-level default.
     */
    VIEW_NEIGHBORHOOD(pathRegex = "/neighborhood/.+") {
        override fun buildAction(uri: Uri) = ViewNeighborhoodDeepLinkAction(uri)
    },
    VIEW_POST("/news_feed/?", setOf("post")) {
        override fun buildAction(uri: Uri) = ViewPostDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/news_feed/?post=PARAM"

        override fun matches(uri: Uri): Boolean {
            // Same untag exclusion as VIEW_COMMENT: /news_feed/?post=1&untag=3 is skipped here and
            // reaches UNTAG_POST_OR_COMMENT.
            val queryParamsForOtherActions = setOf("untag")

            return super.matches(uri) &&
                    !uri.hasQueryParamsForOtherAction(queryParamsForOtherActions)
        }
    },
    /**
     * Builds the same action type as VIEW_POST, for the /post/<digits> path form.
     */
    VIEW_POST_NEW(pathRegex = "/post/\\d+/?") {
        override fun buildAction(uri: Uri) = ViewPostDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/post/PARAM"
    },
    /**
     * Whole-path matching keeps this apart from VIEW_OFFER: /offers/12 fails /offers/?, so only
     * VIEW_OFFER accepts it.
     */
    VIEW_OFFERS_SECTION(pathRegex = "/offers/?") {
        override fun buildAction(uri: Uri) = ViewOffersSectionDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/offers/"
    },
    VIEW_OFFER(pathRegex = "/offers/\\d+/?") {
        override fun buildAction(uri: Uri) = ViewOfferDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/offers/PARAM"
    },
    /**
     * create, saved_items and your_items must stay above VIEW_CLASSIFIED_NEW, whose slug pattern
     * would otherwise accept those segments too.
     */
    VIEW_CLASSIFIED_CREATE(pathRegex = "/for_sale_and_free/create/?") {
        override fun buildAction(uri: Uri) = CreateClassifiedAction(uri)
        override val demoUrl = "https://neighbors.example/for_sale_and_free/create/"
    },
    VIEW_SAVED_CLASSIFIED(pathRegex = "/for_sale_and_free/saved_items/?") {
        override fun buildAction(uri: Uri) = ViewSavedClassifiedDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/for_sale_and_free/saved_items/"
    },
    /**
     * Unlike its neighbours, this pattern demands the trailing slash.
     * /for_sale_and_free/your_items without it is taken by VIEW_CLASSIFIED_NEW as a slug.
     */
    VIEW_CLASSIFIED_YOUR_ITEMS(pathRegex = "/for_sale_and_free/your_items/") {
        override fun buildAction(uri: Uri) = ClassifiedsYourItemsDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/for_sale_and_free/your_items/"
    },
    /**
     * [\\w-]+ needs at least one character, so /for_sale_and_free/ with nothing after it fails
     * here and continues to VIEW_CLASSIFIED or VIEW_CLASSIFIED_SECTION.
     */
    VIEW_CLASSIFIED_NEW(pathRegex = "/for_sale_and_free/\\b[\\w-]+/?") {
        override fun buildAction(uri: Uri) = ViewClassifiedDeepLinkActionNew(uri)
        override val demoUrl = "https://neighbors.example/for_sale_and_free/PARAM"
    },
    /**
     * With item present, the section path resolves here; without it, VIEW_CLASSIFIED_SECTION below
     * takes the same path.
     */
    VIEW_CLASSIFIED("/for_sale_and_free/?", setOf("item")) {
        override fun buildAction(uri: Uri) = ViewClassifiedDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/for_sale_and_free/?item=PARAM"
    },
    VIEW_CLASSIFIED_SECTION("/for_sale_and_free/?") {
        override fun buildAction(uri: Uri) = ViewClassifiedSectionDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/for_sale_and_free/"
    },
    /**
     * Reached only because VIEW_COMMENT and VIEW_POST decline untag URLs and NEWS_FEED excludes
     * untag.
     */
    UNTAG_POST_OR_COMMENT(pathRegex = "/news_feed/?", queryParams = setOf("untag")) {
        override fun buildAction(uri: Uri) = UnrecommendAndUntagBusinessAction(uri)
        override val demoUrl = "https://neighbors.example/news_feed/?untag=PARAM"
    },
    VIEW_SPONSORED_POST(pathRegex = "/news_feed/?", queryParams = setOf("promo")) {
        override fun buildAction(uri: Uri) = ViewSponsoredPostDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/news_feed/?promo=PARAM"

        override fun matches(uri: Uri): Boolean {
            // Besides promo, the full URL text must contain view_sponsored_post anywhere, in the
            // path or the query alike. A promo URL lacking it is refused both here and by
            // NEWS_FEED.
            return super.matches(uri) && uri.toString().contains("view_sponsored_post")
        }
    },
    VIEW_EVENT(pathRegex = "/events/\\d+/?") {
        override fun buildAction(uri: Uri) = ViewEventDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/events/PARAM"
    },
    /**
     * /events/ alone lands here, building the same action as VIEW_EVENTS. /events/calendar fails
     * both /events/\\d+/? and /events/? and reaches VIEW_EVENTS.
     */
    HANDLE_DELETED_EVENT(pathRegex = "/events/?") {
        override fun buildAction(uri: Uri) = ViewEventsDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/events/"
    },
    VIEW_EVENTS(pathRegex = "/events/calendar/?") {
        override fun buildAction(uri: Uri) = ViewEventsDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/events/calendar/"
    },
    VIEW_HELP_LINK(pathRegex = "https://help\\.neighbors\\.example(/.*)?") {
        override fun buildAction(uri: Uri) = ViewHelpLinkDeepLinkAction(uri)
        // The pattern includes scheme and host, so it is tested against the whole URL string
        // rather than the path. An http link or another host does not match.
        override fun matches(uri: Uri): Boolean = matchesEntireUrl(uri)
        override val demoUrl = "https://help.neighbors.example/PARAM"
    },
    /**
     * Numeric profile paths win over EMERGENCY_CONTACTS below, so /profile/5?open_modal=edit_ec
     * resolves here.
     */
    USER_PROFILE(pathRegex = "/profile/\\d+/?") {
        override fun buildAction(uri: Uri) = ViewProfileDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/profile/PARAM"
    },
    /**
     * The trailing .*? still has to consume the rest of the path because the match is
     * whole-string, so /pages/x/recommend/anything is accepted.
     */
    RECOMMEND_BUSINESS_PAGE(pathRegex = "/pages/\\b[\\w-]+/recommend.*?") {
        override fun buildAction(uri: Uri) = RecommendBusinessDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/pages/PARAM/recommend"
    },
    /**
     * \\b right after the slash requires the slug to start with a letter, digit or underscore; the
     * unsupport parameter only has to be present.
     */
    UNSUPPORT_BUSINESS_PAGE(pathRegex = "/pages/\\b[\\w-]+/?", queryParams = setOf("unsupport")) {
        override fun buildAction(uri: Uri) = UnsupportPageDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/pages/PARAM/?unsupport=PARAM"
    },
    /**
     * Catch-all for any remaining /pages/ path, including /pages/ itself. It must follow the two
     * more specific /pages entries, and it builds the same action as UNSUPPORT_BUSINESS_PAGE.
     */
    BUSINESS_DETAILS_PAGE(pathRegex = "/pages/.*") {
        override fun buildAction(uri: Uri) = UnsupportPageDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/pages/PARAM/"
    },
    NEWS_PAGE(pathRegex = "/newspages/[\\w-]+/?") {
        override fun buildAction(uri: Uri) = NewsPageDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/newspages/PARAM/"
    },
    /**
     * /recommendations/winners is a different whole path and is left to NBF_WINNERS further down.
     */
    VIEW_NEIGHBORHOOD_FAVORITES(pathRegex = "/recommendations/?") {
        override fun buildAction(uri: Uri) = RecommendationsLandingPageDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/recommendations/"
    },
    VIEW_NEIGHBORHOOD_MAP(pathRegex = "/map/?") {
        override fun buildAction(uri: Uri) = ViewNeighborhoodMapDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/map/"
    },
    VIEW_TREAT_MAP(pathRegex = "/treat_map/?") {
        override fun buildAction(uri: Uri) = ViewTreatMapDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/treat_map/"
    },
    VIEW_VOTE_MAP(pathRegex = "/vote_map/?") {
        override fun buildAction(uri: Uri) = ViewVoteMapDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/vote_map/"
    },
    VIEW_CHEER_MAP(pathRegex = "/cheer_map/?") {
        override fun buildAction(uri: Uri) = ViewCheerMapDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/cheer_map/"
    },
    VIEW_GARAGE_SALE_MAP(pathRegex = "/garagesale/?") {
        override fun buildAction(uri: Uri) = ViewGarageSaleMapDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/garagesale/"
    },
    VIEW_HELP_MAP(pathRegex = "/help_map/?") {
        override fun buildAction(uri: Uri) = ViewHelpMapDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/help_map/"
    },
    VIEW_HELP_MAP_LOGGED_OUT(pathRegex = "/helpmap/?") {
        override fun buildAction(uri: Uri) = ViewHelpMapDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/helpmap/"
    },
    VIEW_BUSINESS_GIFT_CARDS(pathRegex = "/gifts/?") {
        override fun buildAction(uri: Uri) = ViewBusinessGiftCardsLinkAction(uri)
        override val demoUrl = "https://neighbors.example/gifts/"
    },
    VIEW_BUSINESS_DELIVERY(pathRegex = "/delivery/?") {
        override fun buildAction(uri: Uri) = ViewBusinessDeliveryLinkAction(uri)
        override val demoUrl = "https://neighbors.example/delivery/"
    },
    VIEW_PET_DIRECTORY(pathRegex = "/pet_directory/?") {
        override fun buildAction(uri: Uri) = ViewPetDirectoryDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/pet_directory/"
    },
    VIEW_PET_PROFILE(pathRegex = "/pet_profile/\\d+/?") {
        override fun buildAction(uri: Uri) = ViewPetProfileDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/pet_profile/PARAM"
    },
    /**
     * Requires both interaction_id and recipient_id. Without them, /inbox/chat/ still reaches
     * PRIVATE_MESSAGE_VIEW, whose check only looks for /inbox/ in the URL text.
     */
    WELCOME_MESSAGE_TO_PRIVATE_MESSAGE(pathRegex = "/inbox/chat/?", queryParams = setOf("interaction_id", "recipient_id")) {
        override fun buildAction(uri: Uri) = WelcomeMessageToPrivateMessageDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/inbox/chat/"
    },
    PRIVATE_MESSAGE_VIEW(pathRegex = "/inbox/?") {
        override fun matches(uri: Uri): Boolean {
            // Ignores pathRegex and query parameters: any URL whose lowercased text contains
            // /inbox/ anywhere matches, for example /Inbox/42 or /inbox/chat/. A bare /inbox with
            // nothing after it lacks that substring and is not matched.
            return uri.toString().lowercase(Locale.ROOT).contains("/inbox/")
        }

        override fun buildAction(uri: Uri) = ViewPrivateMessageAction(uri)
        override val demoUrl = "https://neighbors.example/inbox/"
    },
    INVITATION_EMAIL_VIEW(pathRegex = "/invitation_email/?") {
        override fun buildAction(uri: Uri) = EmailInvitationAction(uri)
        override val demoUrl = "https://neighbors.example/invitation_email/"
    },
    INVITATION_POSTCARD_VIEW(pathRegex = "/invitation_postcards/?") {
        override fun buildAction(uri: Uri) = PostcardInvitationAction(uri)
        override val demoUrl = "https://neighbors.example/invitation_postcards/"
    },
    INVITATION_LETTER_VIEW(pathRegex = "/invitation_letters/?") {
        override fun buildAction(uri: Uri) = PostcardInvitationAction(uri)
        override val demoUrl = "https://neighbors.example/invitation_letters/"
    },
    INVITATION_LINK_VIEW(pathRegex = "/invitation_link/?") {
        override fun buildAction(uri: Uri) = LinkInvitationAction(uri)
        override val demoUrl = "https://neighbors.example/invitation_link/"
    },
    INVITATION_ACCEPTED_VIEW(pathRegex = "/invite_accepted/?") {
        override fun buildAction(uri: Uri) = AcceptedInvitationAction(uri)
        override val demoUrl = "https://neighbors.example/invite_accepted/?inviter_id=1&invitee_id=2"
    },
    BRANCH_MOBILE_ADOPTION(pathRegex = null) {
        override fun matches(uri: Uri): Boolean {
            // Decides on the host alone, with any path, and leaves pathRegex unused; a missing
            // host returns false. Earlier entries ignore the host, so an applink URL whose path
            // fits one of them resolves to that entry first.
            val host = uri.host ?: return false

            // Accepts exactly applink.neighbors.example or applink.test-neighbors.example, since
            // String.matches needs the whole host to fit.
            return host.matches(Regex("applink\\.(test-)?neighbors\\.example"))
        }

        override fun buildAction(uri: Uri) = BranchMobileAdoptionAction(uri)
        override val demoUrl: String = "https://applink.neighbors.example/PARAM"
    },
    REAL_ESTATE(pathRegex = "/real-estate/?") {
        override fun buildAction(uri: Uri) = RealEstateAction(uri)
        override val demoUrl = "https://neighbors.example/real-estate/"
    },
    REAL_ESTATE_HOME_DASHBOARD(pathRegex = "/real-estate/home-dashboard/?") {
        override fun buildAction(uri: Uri) = RealEstateHomeDashboardAction(uri)
        override val demoUrl = "https://neighbors.example/real-estate/home-dashboard/"
    },
    CHANNELS_BULK_JOIN(pathRegex = "/channels/bulk_join/?") {
        override fun buildAction(uri: Uri) = ChannelsBulkJoinDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/channels/bulk_join/"
    },
    NBF_SURVEY(pathRegex = "/favorites/?") {
        override fun buildAction(uri: Uri) = NBFSurveyDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/favorites/"
    },
    NBF_WINNERS(pathRegex = "/recommendations/winners/?") {
        override fun buildAction(uri: Uri) = NBFSurveyDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/recommendations/winners/"
    },
    /**
     * The match must cover the whole path, so each |-separated alternative acts as a full-path
     * pattern of its own.
     */
    EMAIL_SETTINGS(pathRegex = "/email_prefs/?|/settings/email/?|/settings/notifications/?") {
        override fun buildAction(uri: Uri) = EmailSettingsDeepLink(uri)
        override val demoUrl = "https://neighbors.example/email_prefs/"
    },
    DEACTIVATE(pathRegex = "/deactivate/?") {
        override fun buildAction(uri: Uri) = DeactivateDeepLink(uri)
        override val demoUrl = "https://neighbors.example/deactivate/"
    },
    VIEW_TOPIC(pathRegex = "/topic/\\d+/?") {
        override fun buildAction(uri: Uri) = ViewTopicDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/topic/PARAM/"
    },
    EMERGENCY_CONTACTS(pathRegex = "/profile/*", queryParams = setOf("open_modal")) {
        override fun buildAction(uri: Uri) = EmergencyContactsDeepLink(uri)
        // open_modal must equal edit_ec exactly, as Regex matching here is whole-string. A missing
        // parameter yields null, which compares false.
        override fun matches(uri: Uri): Boolean = super.matches(uri) && uri.getQueryParameter("open_modal")?.matches(Regex("edit_ec")) == true
        override val demoUrl = "https://neighbors.example/profile/?open_modal=PARAM"
    },
    WEAVE_CAMPAIGN("/helloneighbor/?") {
        override fun buildAction(uri: Uri) = WeaveCampaignDeepLinkAction(uri)
        override val demoUrl: String = "https://neighbors.example/helloneighbor/"
    },
    POST_FLOW_SHARE("/share/?") {
        override fun buildAction(uri: Uri) = PostFlowShareDeepLinkAction(uri)
        override val demoUrl: String = "https://neighbors.example/share/"
    },
    /**
     * Matches /reset_password/ plus any suffix; the bare path without the slash does not.
     */
    RESET_PASSWORD(pathRegex = "/reset_password/.*") {
        override fun buildAction(uri: Uri) = ResetPasswordDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/reset_password/"
    },
    /**
     * From here through BUSINESS_GET_RECOMMENDATIONS, every entry builds the same action and
     * differs only in the path it accepts.
     */
    BUSINESS_HOME(pathRegex = "/business-home/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/business-home/"
    },
    BUSINESS_PRIVACY(pathRegex = "/settings/business-privacy/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/settings/business-privacy/"
    },
    INSIGHTS(pathRegex = "/insights/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/insights/"
    },
    YOUR_REPUTATION(pathRegex = "/your-reputation/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/your-reputation/"
    },
    BUSINESS_OFFERS(pathRegex = "/business-offers/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/business-offers/"
    },
    SPONSORSHIP(pathRegex = "/sponsorship/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/sponsorship/"
    },
    SPONSORSHIPS(pathRegex = "/sponsorships/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/sponsorships/"
    },
    MANAGE_LISTINGS(pathRegex = "/manage-listings/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/manage-listings/"
    },
    CONTENT(pathRegex = "/content/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/content/"
    },
    POSTS(pathRegex = "/posts/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/posts/"
    },
    BEST_PRACTICES(pathRegex = "/business-best-practices/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/business-best-practices/"
    },
    NEIGHBOR_COMMENTS(pathRegex = "/neighbor-comments/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/neighbor-comments/"
    },
    BUSINESS_INBOX(pathRegex = "/business-inbox/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/business-inbox/"
    },
    BUSINESS_PROFILE(pathRegex = "/business-profile/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/business-profile/"
    },
    /**
     * Each preview path is matched whole, so /business-profile/preview/photos never falls into
     * BUSINESS_PROFILE or BUSINESS_PROFILE_PREVIEW.
     */
    BUSINESS_PROFILE_PREVIEW(pathRegex = "/business-profile/preview/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/business-profile/preview/"
    },
    BUSINESS_PROFILE_PREVIEW_PHOTOS(pathRegex = "/business-profile/preview/photos/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/business-profile/preview/photos/"
    },
    BUSINESS_PROFILE_PREVIEW_RECOMMENDATIONS(pathRegex = "/business-profile/preview/recommendations/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/business-profile/preview/recommendations/"
    },
    BUSINESS_GET_RECOMMENDATIONS(pathRegex = "/business-get-recommendations/?") {
        override fun buildAction(uri: Uri) = BusinessExperienceDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/business-get-recommendations/"
    },
    /**
     * No slash is required after businesses, so any path beginning with /businesses, such as
     * /businesses-near-me, matches.
     */
    BUSINESSES(pathRegex = "/businesses.*") {
        override fun buildAction(uri: Uri) = BusinessOnboardingDeeplinkAction(uri)
        override val demoUrl = "https://neighbors.example/businesses/"
    },
    CREATE_BUSINESS(pathRegex = "/create-business/?") {
        override fun buildAction(uri: Uri) = BusinessOnboardingDeeplinkAction(uri)
        override val demoUrl = "https://neighbors.example/create-business/"
    },
    /**
     * Only the presence of id is checked, not its value.
     */
    LEAD_INVITATION(pathRegex = "/role_invitation/?", queryParams = setOf("id")) {
        override fun buildAction(uri: Uri) = LeadInvitationDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/role_invitation/?id=PARAM"
    },
    VIEW_VERIFY(pathRegex = "/address_verification/?") {
        override fun buildAction(uri: Uri) = PromptVerifyDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/address_verification/"
    },
    PROFILE_PHOTO(pathRegex = "/settings/profile_photo/?") {
        override fun buildAction(uri: Uri) = ProfilePhotoDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/settings/profile_photo/"
    },
    NEWSFEED_PREFERENCES(pathRegex = "/settings/newsfeed_preferences/?") {
        override fun buildAction(uri: Uri) = NewsfeedPreferencesDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/settings/newsfeed_preferences/"
    },
    /**
     * This pattern requires the trailing slash; /moderation_feed without it matches no entry in
     * this list.
     */
    MODERATION_FEED(pathRegex = "/moderation_feed/") {
        override fun buildAction(uri: Uri) = ModerationToolDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/moderation_feed/"
    },
    /**
     * Four whole-path alternatives, each with an optional trailing slash.
     */
    REPORTED_CONTENT("/reported_content/?|/reported_content/pending/?|/reported_content_webview/?|/reported_content_webview/pending/?") {
        override fun buildAction(uri: Uri) = ReportedContentDeepLinkAction(uri)
        override val demoUrl = "https://neighbors.example/reported_content/"
    },
    ;

    open fun matches(uri: Uri): Boolean {
        // Default rule for entries that do not override it: both checks must pass. With an empty
        // queryParams set the second check is always true, so the path alone decides.
        return uri.pathMatches(pathRegex) && uri.hasQueryParams(queryParams)
    }

    /**
     * Called with the same Uri that matched; each entry returns its own action type.
     */
    abstract fun buildAction(uri: Uri): DeepLinkAction

    /**
     * Sample link per entry. Entries that do not override it, such as VIEW_NEIGHBORHOOD, keep this
     * default.
     */
    open val demoUrl: String = ""

    /**
     * Returns true when the [pathRegex] matches the entire given [Uri] including the scheme.
     */
    protected fun matchesEntireUrl(uri: Uri): Boolean {
        // Unlike pathMatches, this reads the full string form of the Uri, with scheme, host and
        // query included.
        val uriString = uri.toString()
        // A null pathRegex becomes an empty pattern, which matches only an empty string.
        return pathRegex.orEmpty().toRegex().matches(uriString)
    }

    companion object {
        fun fromUri(uri: Uri): DeepLinkPath? = values().find { it.matches(uri) }
    }

    /**
     * Holds the constructor argument for matches and matchesEntireUrl. BRANCH_MOBILE_ADOPTION and
     * PRIVATE_MESSAGE_VIEW override matches and never read it.
     */
    private val pathRegex: String? = pathRegex
    private fun Uri.pathMatches(pathRegex: String?): Boolean {
        // Uri.path excludes the query string, so /news_feed/?post=1 is tested as /news_feed/. A
        // Uri with no path never matches.
        val path = path ?: return false

        // The whole path must fit the pattern, so /offers/? accepts /offers and /offers/ but not
        // /offers/12. A null pattern becomes an empty one that accepts only an empty path.
        return path.matches(pathRegex.orEmpty().toRegex())
    }

    private fun Uri.hasQueryParams(requiredQueryParams: Set<String>): Boolean {
        val queryParamsInURI = queryParameterNames

        // Only parameter names are compared, never values, and extra names are allowed; an empty
        // required set is always satisfied.
        return queryParamsInURI.containsAll(requiredQueryParams)
    }

    internal fun Uri.hasQueryParamsForOtherAction(unexpectedQueryParams: Set<String>): Boolean {
        val queryParamsInURI = queryParameterNames

        // Collections.disjoint is true when the two sets share no element, so the negation reports
        // whether any unexpected name is present. An empty unexpected set always yields false.
        return !Collections.disjoint(queryParamsInURI, unexpectedQueryParams)
    }

}
