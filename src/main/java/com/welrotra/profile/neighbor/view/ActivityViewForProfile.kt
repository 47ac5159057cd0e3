/*
 * Builds the activity section of a user's profile screen: post, reply and thanks counts, an invite
 * summary, a line of member-since, inviter and verifier details, and a classifieds row.
 * getViewCreated inflates and binds the layout, then setTexts runs each setup step in a fixed
 * order. Every step writes into the shared binding, so none of them may run before getViewCreated
 * has assigned it. Tapping the count text opens ActivityFeedForProfileActivity for this profile.
 * The classifieds row is wired up only on the session user's own profile and hidden on anyone
 * else's.
 */
package com.welrotra.profile.neighbor.view

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.welrotra.analytic.Tracking
import com.welrotra.core.util.TimeUtils
import com.welrotra.model.user.ActivityFeed
import com.welrotra.model.user.UserProfile
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.profile.ProfileTracking
import com.welrotra.profile.R
import com.welrotra.profile.databinding.ProfileActivityDetailsBinding
import com.welrotra.profile.neighbor.activity.ActivityFeedForProfileActivity
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface
import com.welrotra.timber.NDTimber
import com.welrotra.util.StringUtil
import java.util.Date

/**
 * ProfileView for user activity on Next Door
 */
class ActivityViewForProfile(
    profileViewInterface: ProfileViewInterface?,
    private val userProfile: UserProfile,
    private val classifiedsNavigator: ClassifiedsNavigator,
    private val tracking: Tracking,
) :
    BaseProfileView(profileViewInterface, false) {
    private val logger = NDTimber.Forest.getLogger(ActivityViewForProfile::class.java)
    /**
     * Assigned only inside getViewCreated's accepted branch, so calling any setup helper on the
     * path that returns null would throw an uninitialized-property error.
     */
    private lateinit var binding: ProfileActivityDetailsBinding

    /**
     * Computed once at construction by comparing profile ids, so it does not follow a later change
     * of session.
     */
    private val isCurrentUser: Boolean = userProfile.id == currentUserSession.id
    private val profileTracking: ProfileTracking =
        ProfileTracking(tracking, userProfile.id)

    /**
     * Returns null, with nothing bound, unless the profile's view type is PROFILE_NEIGHBOR_VIEW or
     * the profile belongs to the session user, so callers must handle a null view.
     */
    fun getViewCreated(): View? {
        if (userProfile.profileViewType == ApiConstants.ProfileViewType.PROFILE_NEIGHBOR_VIEW ||
            isCurrentUser
        ) {
            // Inflated without a parent, so the caller is responsible for attaching the returned
            // view.
            val view = View.inflate(
                profileViewInterface.profileActivity(), R.layout.profile_activity_details,
                null
            )
            binding = ProfileActivityDetailsBinding.bind(view)
            setTexts()
            return view
        }
        return null
    }

    private fun setTexts() {
        setupActivityFeed()
        setupClassifiedsFeed()
        setActivityInvitesText()
        setProfileMetaData()
    }

    private fun setupActivityFeed() {
        // A missing feed is replaced by a freshly constructed ActivityFeed, so the header text is
        // still built from that object's default counts instead of failing.
        val activityFeed = userProfile.activityFeed ?: ActivityFeed()
        // Only a positive total makes the header tappable and tints both the text and the icon
        // green. With a zero total the text keeps its layout styling and taps do nothing.
        if (activityFeed.totalCount > 0) {
            setClickListenerOnCount()
            binding.textViewActivityFeed.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.green_30
                )
            )
            binding.imageViewPosts.setImageResource(R.drawable.icon_general)
            binding.imageViewPosts.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.green_30
                )
            )
        }
        // Runs in both cases, so the header text is always set even when it is not clickable.
        binding.textViewActivityFeed.text = makeFullActivityFeedHeaderText(activityFeed)
    }

    private fun setupClassifiedsFeed() {
        if (isCurrentUser) {
            binding.classifieds.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Any exception from tracking, building the intent or starting the activity is
                    // logged instead of propagating, so a failed tap leaves the screen as it was.
                    try {
                        profileTracking.trackProfileClassifiedsClick()
                        context.startActivity(
                            classifiedsNavigator.getIntentForUserListing(
                                this@ActivityViewForProfile.profileViewInterface.profileActivity(),
                                "profile"
                            )
                        )
                    } catch (e: Exception) {
                        logger.e(e)
                    }
                }
            })
        } else {
            // GONE removes the row from layout entirely for other users' profiles, instead of
            // leaving an empty gap.
            binding.classifieds.visibility = View.GONE
        }
    }

    /**
     * Each count chooses its plural form through getQuantityString and is also passed as that
     * phrase's format argument. The three phrases then fill activity_feed_header in the order
     * posts, replies, thanks.
     */
    private fun makeFullActivityFeedHeaderText(activityFeed: ActivityFeed): String {
        val postCount = activityFeed.postCount
        val commentCount = activityFeed.commentCount
        val likeCount = activityFeed.likeCount
        val postsText = resources.getQuantityString(
            R.plurals.posts, postCount,
            postCount
        )
        val commentsText = resources.getQuantityString(
            R.plurals.replies, commentCount,
            commentCount
        )
        val likesText = resources.getQuantityString(
            R.plurals.thanks_and_welcomes,
            likeCount, likeCount
        )
        val activityFeedFormatString = context.getString(R.string.activity_feed_header)
        return String.format(activityFeedFormatString, postsText, commentsText, likesText)
    }

    private fun setClickListenerOnCount() {
        binding.textViewActivityFeed.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                profileTracking.trackProfileContentListClick()
                startActivityFeed("main")
            }
        })
    }

    /**
     * The intent is built against profileActivity() but started through context, with the feed
     * type and this profile's id attached as extras.
     */
    private fun startActivityFeed(feedType: String) {
        val intent = Intent(profileViewInterface.profileActivity(), ActivityFeedForProfileActivity::class.java)
        intent.putExtra("feed_type", feedType)
        intent.putExtra("user_id", userProfile.id)
        context.startActivity(intent)
    }

    private fun setActivityInvitesText() {
        val inHoodInviteCount = userProfile.invitationJoinCountInHood
        val inviteCount = userProfile.invitationJoinCount
        val invitesText = context.resources.getQuantityString(
            R.plurals.invites_plural, inviteCount,
            inviteCount
        )
        // The neighborhood clause is added only when some invites, but not all, fall in the hood.
        // For example, 5 total and 2 in hood gives both phrases, while 5 and 5, or 5 and 0, give
        // only the total phrase.
        if (inviteCount > inHoodInviteCount && inHoodInviteCount > 0) {
            val inHoodInvitesText = context.getString(
                R.string.profile_invites_in_hood,
                inHoodInviteCount,
                userProfile.neighborhoodName
            )
            binding.textViewActivityInvites.text =
                String.format("%s %s", invitesText, inHoodInvitesText)
        } else {
            binding.textViewActivityInvites.text = invitesText
        }
    }

    private fun setProfileMetaData() {
        // Collects up to three space-joined pieces; if it is still empty at the end, the metadata
        // row is hidden.
        var profileMetaData: CharSequence = ""
        // memberSince is passed to Date(long) as epoch milliseconds; zero or negative values skip
        // the member-since piece.
        if (userProfile.memberSince > 0) {
            val memberSince = Date(userProfile.memberSince)
            profileMetaData = String.format(
                context.getString(R.string.profile_member_since),
                TimeUtils.getMonthYearFormatter().format(memberSince)
            )
        }
        val inviterUserProfileIds = userProfile.inviterProfileIds
        if (inviterUserProfileIds.isNotEmpty()) {
            val listOfInviterNames: MutableList<String> = ArrayList()
            for (profileId in inviterUserProfileIds) {
                // Ids with no cached lite profile are logged and skipped, so the name list can be
                // shorter than the id list. If every lookup misses, an empty list still goes to
                // asStringList and the "invited by" text is still added.
                if (contentStore.userStubs.getUserLiteProfile(profileId.toLong()).isPresent) {
                    val inviterUserLiteProfile =
                        contentStore.userStubs.getUserLiteProfile(profileId.toLong()).get()
                    listOfInviterNames.add(inviterUserLiteProfile.canonicalName.orEmpty())
                } else {
                    logger.e("Error: could not fetch user lite profile.")
                }
            }
            val invitersString = StringUtil.asStringList(
                listOfInviterNames,
                profileViewInterface.profileActivity()
            )
            val invitedBy: String = context.resources.getString(R.string.profile_invited_by, invitersString)
            // The separator is inserted only when an earlier piece exists, which avoids a leading
            // space.
            if (profileMetaData.isEmpty()) {
                profileMetaData = invitedBy
            } else {
                profileMetaData = String.format("%s %s", profileMetaData, invitedBy)
            }
        }
        val verifierUserProfileIds = userProfile.verifierProfileIds
        if (verifierUserProfileIds.isNotEmpty()) {
            val listOfVerifiers: MutableList<String> = ArrayList()
            for (profileId in verifierUserProfileIds) {
                // Same lookup-and-skip rule as for inviters: verifiers that cannot be found are
                // dropped from the name list, but the "verified by" text is still added.
                if (contentStore.userStubs.getUserLiteProfile(profileId.toLong()).isPresent) {
                    listOfVerifiers.add(
                        contentStore.userStubs.getUserLiteProfile(profileId.toLong()).get().canonicalName.orEmpty()
                    )
                } else {
                    logger.e("Error: could not fetch user lite profile.")
                }
            }
            val verifersString = StringUtil.asStringList(
                listOfVerifiers,
                profileViewInterface.profileActivity()
            )
            val verifiedBy: String = context.resources.getString(R.string.profile_verified_by, verifersString)
            if (profileMetaData.isEmpty()) {
                profileMetaData = verifiedBy
            } else {
                profileMetaData = String.format("%s %s", profileMetaData, verifiedBy)
            }
        }

        // The row is hidden only when none of the three pieces was produced, and any accumulated
        // text is shown otherwise.
        if (profileMetaData.isEmpty()) {
            binding.linearLayoutProfileMetaData.visibility = View.GONE
        } else {
            binding.linearLayoutProfileMetaData.visibility = View.VISIBLE
            binding.textViewProfileMetaData.text = profileMetaData
        }
    }
}
