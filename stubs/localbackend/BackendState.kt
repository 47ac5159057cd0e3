/*
 * Stand-in for the app's backend (not the real service): the local server's in-memory state
 * (members, neighbourhoods, posts, comments, reactions, listings, groups, events, bookmarks,
 * uploaded media, sessions), seeded with one small neighbourhood. What a call writes here is what
 * the next read returns; nothing is kept after the process ends.
 */
package localbackend

import java.util.concurrent.atomic.AtomicLong

class Neighborhood(val id: Long, val name: String, val slug: String, val city: String, val postalCode: String)

/** A home; the homes of a multi-unit building share its address, each with its unit. */
class Residence(val id: Long, val address: String, val postalCode: String, val neighborhoodId: Long, val unit: String? = null)

/** A home on the market (the real estate section's listings): status 1 for sale, 2 pending, 3 sold; open houses [start, end] in seconds. */
class HomeForSale(val id: Long, val residenceId: Long, val price: Int, val status: Int, val bedrooms: Int?, val baths: Double?,
    val interiorSize: Int?, val photoIds: List<Long>, val listedAt: Long, val soldPrice: Int? = null, val openHouses: List<List<Long>> = emptyList())

class Member(
    val id: Long,
    val email: String,
    var password: String,
    val phoneNumber: String?,
    var firstName: String,
    var lastName: String,
    val neighborhoodId: Long,
    val memberSince: Long,
    /** ProfileType: 1 neighbour, 3 city (agency) account. */
    val profileType: Int = 1,
    var emailVerified: Boolean = true,
    /** Home address verified; an unverified member sees the unverified feed until it is. */
    var addressVerified: Boolean = true
) {
    val displayName: String get() = "$firstName ${lastName.take(1)}."
    /** Verification emails sent to this member (none go out: counted). */
    var verificationEmailsSent = 0
    /** Signs in with a code sent to the member after the password (two-factor). */
    var twoFactor = false
}

class Comment(
    val id: Long,
    val postId: Long,
    val authorId: Long,
    var body: String,
    val createdAt: Long,
    val parentCommentId: Long? = null
) {
    /** Member id to reaction name. */
    val reactions: MutableMap<Long, String> = linkedMapOf()
    /** The neighbours it mentions, as the composer tags them (type, entityId, displayName, startIndex, endIndex). */
    var tags: List<Map<*, *>> = emptyList()
}

class Post(
    val id: Long,
    val authorId: Long,
    var subject: String,
    var body: String,
    val createdAt: Long,
    val neighborhoodId: Long,
    var topic: String? = null,
    val groupId: Long? = null,
    val mediaIds: List<Long> = emptyList(),
    var editedAt: Long? = null
) {
    val comments: MutableList<Comment> = mutableListOf()
    /** Member id to reaction name. */
    val reactions: MutableMap<Long, String> = linkedMapOf()
    val bookmarkedBy: MutableSet<Long> = mutableSetOf()
    /** Members who hid the post from their feed, and those who follow its notifications. */
    val mutedBy: MutableSet<Long> = mutableSetOf()
    val subscriberIds: MutableSet<Long> = mutableSetOf()
    /** Whether the author turned comments off. */
    var commentsClosed = false
    /** The event that the post announces (an event made in a group). */
    var eventId: Long? = null
    var poll: Poll? = null
}

/** A poll's options, in the order the author wrote them, and member id to the index of the option that member voted for. */
class Poll(val id: Long, val options: List<String>) {
    val votes: MutableMap<Long, Int> = linkedMapOf()
}

class Listing(
    val id: Long,
    val sellerId: Long,
    var title: String,
    var description: String,
    var priceCents: Long,
    var createdAt: Long,
    var sold: Boolean = false,
    var topicId: Long? = null,
    /** The member whom the seller marked as its buyer, if any. */
    var buyerId: Long? = null
) {
    val savedBy: MutableSet<Long> = mutableSetOf()
    /** The members who hid the listing from their feed. */
    val hiddenBy: MutableSet<Long> = mutableSetOf()
    val photoIds: MutableList<Long> = mutableListOf()
}

class Group(val id: Long, var name: String, var description: String, val creatorId: Long) {
    val memberIds: MutableSet<Long> = linkedSetOf()
    /** Who manages the group: its creator, and the members an admin made admins. */
    val adminIds: MutableSet<Long> = linkedSetOf(creatorId)
    val invitedIds: MutableSet<Long> = linkedSetOf()
    /** UserGroupPrivacyType, GeographicScopeType and the nearby neighbourhoods chosen, as the creation form sends them. */
    var privacy = "PUBLIC"
    var scope = "HOOD"
    var neighborhoodIds: List<Long> = emptyList()
}

class Rsvp(val response: Int, val adults: Int, val children: Int, val comment: String)

class Event(
    val id: Long,
    val hostId: Long,
    var title: String,
    var description: String,
    var startsAt: Long,
    var location: String,
    val neighborhoodId: Long,
    var category: String = "USER",
    var isPublic: Boolean = true,
    var address: String = location
) {
    val createdAt: Long = System.currentTimeMillis()
    /** Member id to RSVP (response: 1 yes, 2 no, 3 maybe). */
    val rsvps: MutableMap<Long, Rsvp> = linkedMapOf()
}

class ChatMessage(val id: Long, val authorId: Long, val body: String, val createdAt: Long)

class Chat(val id: Long, val subject: String, val participantIds: List<Long>, val postId: Long?, val classifiedId: String?) {
    val messages: MutableList<ChatMessage> = mutableListOf()
    val archivedBy: MutableSet<Long> = mutableSetOf()
    val mutedBy: MutableSet<Long> = mutableSetOf()
    val deletedBy: MutableSet<Long> = mutableSetOf()
    /** Member id to the id of the last message that member has read. */
    val readUpTo: MutableMap<Long, Long> = mutableMapOf()
}

class Media(val id: Long, val contentType: String, val bytes: ByteArray, val fileName: String)

class BackendState {
    private val ids = AtomicLong(50_000)
    fun nextId(): Long = ids.incrementAndGet()

    val neighborhoods = linkedMapOf<Long, Neighborhood>()
    val members = linkedMapOf<Long, Member>()
    val posts = linkedMapOf<Long, Post>()
    val listings = linkedMapOf<Long, Listing>()
    val groups = linkedMapOf<Long, Group>()
    val events = linkedMapOf<Long, Event>()
    val media = linkedMapOf<Long, Media>()
    val chats = linkedMapOf<Long, Chat>()
    val residences = linkedMapOf<Long, Residence>()
    /** Tracking events received (analytics: counted, not read). */
    var trackedEventBatches = 0
    /** While set, the tracking events endpoint is down: it answers a server error and counts nothing. */
    var eventsDown = false
    /** Member id to the advertising id the device reported. */
    val advertisingIds = mutableMapOf<Long, String>()
    /** Access token to member id. */
    val sessions = mutableMapOf<String, Long>()
    /** Password reset token (sent by email) to member id. */
    val resetTokens = mutableMapOf<String, Long>()
    /** Refresh or session token to member id. */
    val refreshTokens = mutableMapOf<String, Long>()
    /** The device configuration refuses clients whose version code (User-Agent) is below this. */
    var minimumVersionCode = 0
    /** Member id to the NUX screens (NUXName) still to show that member (OnboardingRoutes.nuxStates). */
    val pendingNux = mutableMapOf<Long, MutableSet<String>>()
    /** Two-factor sign-in: the device's state (device id) to the member and the code sent to them. */
    val authCodes = mutableMapOf<String, Pair<Long, String>>()
    /** Member id to the phone number being confirmed and the code sent to it; and to the confirmed number. */
    val phoneCodes = mutableMapOf<Long, Pair<String, String>>()
    val confirmedPhones = mutableMapOf<Long, String>()
    /** Member id to the code on the postcard mailed to the member's address (address verification). */
    val postcardCodes = mutableMapOf<Long, String>()
    /** Feature flags (feature_config) that a test turns on, e.g. mobile_nux_nfl: the verified address then leads to the post-sign-up steps at once. */
    val featureFlags = mutableSetOf<String>()
    /**
     * Launch controls on: the neighbourhood profile's (the settings list the neighbourhoods the member follows; a test
     * turns feed_ux_hood_profile_settings off for the nearby map) and those a test turns on, e.g. video_creation_redesign:
     * the feed's toolbar offers the camera, and the compose button a video in place of an event.
     */
    val launchControls = mutableSetOf("feed_ux_hood_profile_main", "feed_ux_hood_profile_settings")
    /** The treatment group a test gives a launch control it turns on (else "on"), e.g. "treatment" for native_business_onboarding_flow_android. */
    val launchControlGroups = mutableMapOf<String, String>()
    /** Member id to the listings snoozed from the member's feed: a category's id, "free" or "paid". */
    val listingSnoozes = mutableMapOf<Long, MutableSet<String>>()
    /** Neighbourhoods that no founding member has started yet (lock status NEW). */
    val newNeighborhoods = mutableSetOf<Long>()
    /** Suspended member id to how the restriction ends: "time_based" (its time is up: agreeing lifts it) or "contact_support". */
    val suspensions = mutableMapOf<Long, String>()

    fun memberByLogin(login: String): Member? = members.values.firstOrNull {
        it.email.equals(login.trim(), ignoreCase = true) || (it.phoneNumber != null && it.phoneNumber == login.trim())
    }

    fun postsFor(member: Member): List<Post> =
        posts.values.filter { it.neighborhoodId == member.neighborhoodId && it.groupId == null && member.id !in it.mutedBy }
            .sortedByDescending { it.createdAt }

    fun createPost(author: Member, subject: String, body: String, topic: String?, groupId: Long?, mediaIds: List<Long>): Post {
        val post = Post(nextId(), author.id, subject, body, System.currentTimeMillis(), author.neighborhoodId, topic, groupId, mediaIds)
        posts[post.id] = post
        return post
    }

    fun addComment(post: Post, author: Member, body: String, parentCommentId: Long?): Comment {
        val comment = Comment(nextId(), post.id, author.id, body, System.currentTimeMillis(), parentCommentId)
        post.comments.add(comment)
        return comment
    }

    /** Business pages (SearchBusinessRoutes). */
    val businesses = linkedMapOf<Long, Business>()
    /** Whether the neighbourhood favourites survey is open (its badge shows in the app). */
    var favoritesSurveyOpen = true

    /** Community roles and invitations (InvitesRolesRoutes): member id to LEAD, COMMUNITY_REVIEWER, WELCOMER. */
    val roles = mutableMapOf<Long, MutableSet<String>>()
    val roleInvitations = mutableListOf<RoleInvitation>()
    val invitations = mutableListOf<Invitation>()
    /** Member id to the postcards that member may still send. */
    val postcardQuota = mutableMapOf<Long, Int>()
    /** Neighbourhood id to its welcome message. */
    val welcomeMessages = mutableMapOf<Long, WelcomeMessageRecord>()
    val reports = mutableListOf<Report>()
    /** Neighbours' reports of a member, from the report page of a neighbour's profile. */
    val memberReports = mutableListOf<MemberReport>()
    fun hasRole(member: Member, role: String) = roles[member.id]?.contains(role) == true
    /** Member id to that member's feed preferences (SettingsGraphQl). */
    val feedPreferences = mutableMapOf<Long, FeedPreferences>()
    /** Member id to the biography on that member's profile. */
    val biographies = mutableMapOf(1002L to "Cyclist, baker, and keeper of Miso the cat.")
    /** Member id to the business pages that member owns (none unless a test gives one), which the profile switcher offers. */
    val pageOwners = mutableMapOf<Long, MutableSet<Long>>()
    /** Member id to the profile completer's answers by UserProfile's JSON name: hometown, move_in_date, occupation_status (ProfileRoutes). */
    val profileDetails = mutableMapOf<Long, MutableMap<String, Any?>>()
    /** The tags that the profile completer offers, by list (UserProfilePicker: id, name, category); a member's picks are kept in .profileDetails under the same list's name. */
    val profileTags: Map<String, List<Map<String, Any?>>> = mapOf(
        "interest_list" to listOf(Triple(9101L, "Gardening", 4), Triple(9102L, "Board games", 5), Triple(9103L, "Running", 2), Triple(9104L, "Baking", 1)),
        "skill_list" to listOf(Triple(9201L, "First aid", 3), Triple(9202L, "Spanish", 2), Triple(9203L, "Plumbing", 1)),
        "neighborhood_attribute_list" to listOf(Triple(9301L, "Quiet streets", 1), Triple(9302L, "The park", 3))
    ).mapValues { (_, tags) -> tags.map { (id, name, category) -> mapOf("id" to id, "name" to name, "category" to category, "is_user_defined" to false, "creation_date" to 0, "is_displayed" to true) } }
    /** Member id to that member's privacy settings by name (ProfileRoutes). */
    val privacySettings = mutableMapOf<Long, MutableMap<String, Any?>>()
    /** Members whom the feed asks for their ad privacy consent (none unless a test asks), and the answers (setting 1 activity-, 2 interest-based ads: 1 accepted, 2 declined). */
    val adConsentAsked = mutableSetOf<Long>()
    val adPrivacySettings = mutableMapOf<Long, Map<Int, Int>>()
    /** Staff accounts (none unless a test makes one): their session turns dogfooding on, which shows the developer settings. */
    val staff = mutableSetOf<Long>()
    /** Feedback that staff sent from the app's feedback screen (SettingsGraphQl). */
    val feedbackReports = mutableListOf<FeedbackReport>()
    /** Member id to the contacts that member's phone uploaded, by local contact id: each one's points by type (SettingsGraphQl). */
    val contactUploads = mutableMapOf<Long, MutableMap<String, Map<String, String>>>()
    /** Member id to the neighbourhoods that member follows beyond their own (NeighborhoodGraphQl). */
    val followedNeighborhoods = mutableMapOf<Long, MutableSet<Long>>()
    /** Member id to the id of the residence they live in (the neighbourhood map's homes). */
    val homes = mutableMapOf<Long, Long>()
    /** The homes on the market, by listing id (NeighborhoodRoutes). */
    val homesForSale = linkedMapOf<Long, HomeForSale>()

    /** Member id to the neighbours that member has blocked, and to those muted (ProfileGraphQl, ProfileRoutes). */
    val blocked = mutableMapOf<Long, MutableSet<Long>>()
    val muted = mutableMapOf<Long, MutableSet<Long>>()

    /** Member id to the neighbours that member named as emergency contacts (none unless a test names some; ChatRoutes). */
    val emergencyContacts = mutableMapOf<Long, MutableList<Long>>()
    /** Member id to the email addresses that member named as emergency contacts who are not members yet (ProfileRoutes). */
    val emergencyContactEmails = mutableMapOf<Long, MutableList<String>>()

    /** Event id to the members who reported that event, each with the reason and words they gave. */
    val eventFlags = mutableMapOf<Long, MutableMap<Long, EventFlag>>()

    companion object {
        const val SEEDED_EMAIL = "dana@alder-grove.example"
        const val SEEDED_PASSWORD = "walnut-lane-42"
        /** A city (agency) account: the only kind that this build's password sign-in accepts. */
        const val CITY_EMAIL = "clerk@springfield-city.example"
        const val CITY_PASSWORD = "city-hall-1"

        /** One neighbourhood with its members, posts, listings, a group and an event. */
        fun seeded(now: Long = System.currentTimeMillis()): BackendState = BackendState().apply {
            val minute = 60_000L
            val day = 24 * 60 * minute
            val hood = Neighborhood(7001, "Alder Grove", "alder-grove", "Springfield", "62704")
            neighborhoods[hood.id] = hood
            neighborhoods[7002] = Neighborhood(7002, "Birch Hill", "birch-hill", "Springfield", "62711")
            listOf(
                Residence(9001, "12 Birch Court", "62704", hood.id), Residence(9002, "40 Cedar Row", "62704", hood.id),
                Residence(9003, "7 Elm Street", "62704", hood.id), Residence(9004, "3 Walnut Lane", "62704", hood.id),
                Residence(9005, "88 Hill Road", "62711", 7002)
            ).forEach { residences[it.id] = it }
            listOf(
                Member(1001, SEEDED_EMAIL, SEEDED_PASSWORD, "+15550101001", "Dana", "Reyes", hood.id, now - 400 * day),
                Member(1002, "omar@alder-grove.example", "birch-court-7", null, "Omar", "Lind", hood.id, now - 300 * day),
                Member(1003, "priya@alder-grove.example", "cedar-row-19", null, "Priya", "Nair", hood.id, now - 200 * day),
                Member(1004, "tom@alder-grove.example", "elm-street-3", null, "Tom", "Becker", hood.id, now - 90 * day)
            ).forEach { members[it.id] = it }
            homes.putAll(mapOf(1001L to 9004L, 1002L to 9001L, 1003L to 9002L, 1004L to 9002L))
            listOf(HomeForSale(9501, 9003, 325_000, 1, 3, 2.0, 1450, listOf(9511, 9512), now - 6 * day),
                HomeForSale(9502, 9005, 410_000, 2, 4, 2.5, 2100, listOf(9521), now - 20 * day)).forEach { homesForSale[it.id] = it }
            members[1005] = Member(1005, CITY_EMAIL, CITY_PASSWORD, null, "Springfield", "City Hall", 7002, now - 500 * day, profileType = 3)

            val lostCat = Post(2001, 1002, "Lost cat near the park", "Grey tabby, answers to Miso. Last seen on Birch Court this morning.", now - 45 * minute, hood.id, "LOST_AND_FOUND")
            lostCat.comments.add(Comment(3001, lostCat.id, 1003, "I saw a grey cat by the playground an hour ago.", now - 30 * minute))
            lostCat.reactions[1004] = "sad"
            val plumber = Post(2002, 1003, "Plumber recommendations?", "Our kitchen sink is leaking. Anyone you would call again?", now - 5 * 60 * minute, hood.id, "RECOMMENDATIONS")
            plumber.comments.add(Comment(3002, plumber.id, 1004, "Call Ana's Plumbing, quick and fair.", now - 4 * 60 * minute))
            plumber.reactions[1001] = "like"
            val market = Post(2003, 1004, "Farmers market is back", "Saturdays 8-12 on Main Square from next week.", now - 2 * day, hood.id, "GENERAL")
            market.reactions[1002] = "like"
            market.reactions[1003] = "love"
            val seeds = Post(2004, 1003, "Seed swap", "Bring your spare tomato and bean seeds on Sunday.", now - 3 * day, hood.id, "GENERAL", groupId = 5001)
            listOf(lostCat, plumber, market, seeds).forEach { posts[it.id] = it }

            listOf(
                Listing(4001, 1002, "Kids bike, 20 inch", "Blue, good condition, new tyres.", 4500, now - 3 * day),
                Listing(4002, 1003, "Oak dining table", "Seats six. Pick up only.", 12000, now - 6 * day)
            ).forEach { listings[it.id] = it }

            chats[8001] = Chat(8001, "Kids bike, 20 inch", listOf(1002, 1001), null, "classified_4001").apply {
                messages.add(ChatMessage(8101, 1001, "Hi Omar, is the bike still available?", now - 26 * 60 * minute))
                messages.add(ChatMessage(8102, 1002, "Yes! Come by any evening.", now - 25 * 60 * minute))
                readUpTo[1002] = 8102
            }
            groups[5001] = Group(5001, "Alder Grove Gardeners", "Seeds, tools and tips for our gardens.", 1003)
                .apply { memberIds.addAll(listOf(1003L, 1001L)) }
            groups[5002] = Group(5002, "Birch Court Runners", "Morning runs around the park.", 1002)
                .apply { memberIds.add(1002L) }
            events[6001] = Event(6001, 1004, "Street clean-up", "Gloves and bags provided.", now + 4 * day, "Main Square", hood.id)
                .apply { rsvps[1004] = Rsvp(1, 1, 0, "") }
            SearchBusinessRoutes.seed(this, hood.id)
            InvitesRolesRoutes.seed(this)
        }
    }
}

data class MemberReport(val reporterId: Long, val memberId: Long, val reason: String, val detail: String)
/** An event's report: APIFlagReasonType's id and the member's words. */
data class EventFlag(val reason: Int, val detail: String)
data class FeedbackReport(val memberId: Long, val body: String, val mediaIds: List<Long>)
class FeedPreferences(var hideDistributedContent: Boolean = false, var hidePopularPosts: Boolean = false, var orderingMode: String = "RECENT_ACTIVITY",
    var videoAutoplay: String = "wifi_only")
