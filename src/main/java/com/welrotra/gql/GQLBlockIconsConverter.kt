/*
 * Converts an icon enum value produced by the GraphQL client into the icon enum used for styled
 * text, through one `when` expression on the receiver. Each listed constant returns the target
 * constant with the same name, except UNKNOWN__, which returns UNKNOWN. An `else` branch also
 * returns UNKNOWN for any source constant not listed. The function reads no state and keeps none,
 * so its result depends only on its receiver. Both enums are named constant by constant, so
 * removing or renaming a constant on either side stops compilation at its branch. A constant added
 * only to the source enum still compiles and returns UNKNOWN.
 */
package com.welrotra.gql

import com.welrotra.apollo.type.StandardIcon as ApolloStandardIcon
import com.welrotra.styledText.StandardIcon

/**
 * This is an extension function that should convert any enum value that might be passed
 * in by the backend to a closest match in our UI Components
 */
fun ApolloStandardIcon.toModel(): StandardIcon = when (this) {
    // Because `when` is used here as an expression, it has to yield a value for every receiver.
    // The trailing `else` meets that requirement no matter which branches are listed, so leaving a
    // constant out never causes a compile error. It only changes that constant's result to
    // UNKNOWN.
    ApolloStandardIcon.CONTACTS_PIN -> StandardIcon.CONTACTS_PIN
    // The FEED_ constants keep their full suffix through the mapping. For example,
    // FEED_INFO_GREY_FILLED returns FEED_INFO_GREY_FILLED and is not folded into its neighbour
    // FEED_INFO_GREEN.
    ApolloStandardIcon.FEED_AGENCY_BADGE -> StandardIcon.FEED_AGENCY_BADGE
    ApolloStandardIcon.FEED_COMMENTS -> StandardIcon.FEED_COMMENTS
    ApolloStandardIcon.FEED_INFO_GREEN -> StandardIcon.FEED_INFO_GREEN
    ApolloStandardIcon.FEED_INFO_GREY_FILLED -> StandardIcon.FEED_INFO_GREY_FILLED
    // The three MODERATION_ branches stay separate. MODERATION_MAYBE_REMOVE returns its own
    // constant rather than MODERATION_REMOVE, so the result keeps all three apart.
    ApolloStandardIcon.MODERATION_KEEP -> StandardIcon.MODERATION_KEEP
    ApolloStandardIcon.MODERATION_MAYBE_REMOVE -> StandardIcon.MODERATION_MAYBE_REMOVE
    ApolloStandardIcon.MODERATION_REMOVE -> StandardIcon.MODERATION_REMOVE
    ApolloStandardIcon.SAFETY_UMBRELLA -> StandardIcon.SAFETY_UMBRELLA
    // The source name ends in two underscores and the target name has none, so this is the one
    // branch whose two names differ. The `else` below returns the same UNKNOWN value, so deleting
    // this branch would not change any result. A caller that receives UNKNOWN cannot tell which of
    // the two routes produced it.
    ApolloStandardIcon.UNKNOWN__ -> StandardIcon.UNKNOWN
    // From here on, every listed branch takes a BLOCKS_ constant to the BLOCKS_ constant of the
    // same name. The prefix is kept, not stripped, so BLOCKS_ACTIVITY and a bare ACTIVITY would be
    // different targets.
    ApolloStandardIcon.BLOCKS_ACTIVITY -> StandardIcon.BLOCKS_ACTIVITY
    ApolloStandardIcon.BLOCKS_ADD -> StandardIcon.BLOCKS_ADD
    ApolloStandardIcon.BLOCKS_AGENCIES -> StandardIcon.BLOCKS_AGENCIES
    // A _FILLED variant has its own branch and never falls back to its outline form.
    // BLOCKS_AGENCIES_FILLED returns BLOCKS_AGENCIES_FILLED, not BLOCKS_AGENCIES. If the target
    // enum lacked the filled constant, compilation would fail here instead of substituting the
    // base icon.
    ApolloStandardIcon.BLOCKS_AGENCIES_FILLED -> StandardIcon.BLOCKS_AGENCIES_FILLED
    ApolloStandardIcon.BLOCKS_AGENCY -> StandardIcon.BLOCKS_AGENCY
    ApolloStandardIcon.BLOCKS_AGENCY_FILLED -> StandardIcon.BLOCKS_AGENCY_FILLED
    ApolloStandardIcon.BLOCKS_ALERT -> StandardIcon.BLOCKS_ALERT
    ApolloStandardIcon.BLOCKS_APPLIANCES -> StandardIcon.BLOCKS_APPLIANCES
    ApolloStandardIcon.BLOCKS_APPLIANCES_FILLED -> StandardIcon.BLOCKS_APPLIANCES_FILLED
    ApolloStandardIcon.BLOCKS_ARCHIVE -> StandardIcon.BLOCKS_ARCHIVE
    ApolloStandardIcon.BLOCKS_ARROW_UP_RIGHT -> StandardIcon.BLOCKS_ARROW_UP_RIGHT
    ApolloStandardIcon.BLOCKS_AUTOMOTIVE -> StandardIcon.BLOCKS_AUTOMOTIVE
    ApolloStandardIcon.BLOCKS_AUTOMOTIVE_FILLED -> StandardIcon.BLOCKS_AUTOMOTIVE_FILLED
    ApolloStandardIcon.BLOCKS_AVATAR_UPLOAD -> StandardIcon.BLOCKS_AVATAR_UPLOAD
    ApolloStandardIcon.BLOCKS_BABY -> StandardIcon.BLOCKS_BABY
    ApolloStandardIcon.BLOCKS_BABY_FILLED -> StandardIcon.BLOCKS_BABY_FILLED
    ApolloStandardIcon.BLOCKS_BICYCLE -> StandardIcon.BLOCKS_BICYCLE
    ApolloStandardIcon.BLOCKS_BICYCLE_FILLED -> StandardIcon.BLOCKS_BICYCLE_FILLED
    // A `when` stops at its first matching branch. If a constant appeared twice, the lower branch
    // would never run, so search the list for a name before adding a branch for it.
    ApolloStandardIcon.BLOCKS_BLOCK -> StandardIcon.BLOCKS_BLOCK
    ApolloStandardIcon.BLOCKS_BONE -> StandardIcon.BLOCKS_BONE
    ApolloStandardIcon.BLOCKS_BONE_FILLED -> StandardIcon.BLOCKS_BONE_FILLED
    ApolloStandardIcon.BLOCKS_BOOKMARK -> StandardIcon.BLOCKS_BOOKMARK
    ApolloStandardIcon.BLOCKS_BOOKMARK_FILLED -> StandardIcon.BLOCKS_BOOKMARK_FILLED
    // Singular and plural names are separate constants. BLOCKS_BOOKMARK, BLOCKS_BOOKMARK_REMOVE
    // and BLOCKS_BOOKMARKS each return their own constant, so a plural source value never turns
    // into the singular icon or the reverse.
    ApolloStandardIcon.BLOCKS_BOOKMARK_REMOVE -> StandardIcon.BLOCKS_BOOKMARK_REMOVE
    ApolloStandardIcon.BLOCKS_BOOKMARKS -> StandardIcon.BLOCKS_BOOKMARKS
    ApolloStandardIcon.BLOCKS_BOOKMARKS_FILLED -> StandardIcon.BLOCKS_BOOKMARKS_FILLED
    ApolloStandardIcon.BLOCKS_BRIEFCASE -> StandardIcon.BLOCKS_BRIEFCASE
    ApolloStandardIcon.BLOCKS_BUBBLES_QUESTION -> StandardIcon.BLOCKS_BUBBLES_QUESTION
    ApolloStandardIcon.BLOCKS_BUSINESSES -> StandardIcon.BLOCKS_BUSINESSES
    ApolloStandardIcon.BLOCKS_BUSINESSES_FILLED -> StandardIcon.BLOCKS_BUSINESSES_FILLED
    ApolloStandardIcon.BLOCKS_CAMERA -> StandardIcon.BLOCKS_CAMERA
    ApolloStandardIcon.BLOCKS_CANCEL -> StandardIcon.BLOCKS_CANCEL
    ApolloStandardIcon.BLOCKS_CAR -> StandardIcon.BLOCKS_CAR
    ApolloStandardIcon.BLOCKS_CHAT_HEART -> StandardIcon.BLOCKS_CHAT_HEART
    ApolloStandardIcon.BLOCKS_CHAT_HEART_FILLED -> StandardIcon.BLOCKS_CHAT_HEART_FILLED
    ApolloStandardIcon.BLOCKS_CHECKBOX_OFF -> StandardIcon.BLOCKS_CHECKBOX_OFF
    ApolloStandardIcon.BLOCKS_CHECKBOX_ON -> StandardIcon.BLOCKS_CHECKBOX_ON
    ApolloStandardIcon.BLOCKS_CHECKMARK -> StandardIcon.BLOCKS_CHECKMARK
    ApolloStandardIcon.BLOCKS_CHECKMARK_DOTTED -> StandardIcon.BLOCKS_CHECKMARK_DOTTED
    ApolloStandardIcon.BLOCKS_CLASSIFIEDS -> StandardIcon.BLOCKS_CLASSIFIEDS
    ApolloStandardIcon.BLOCKS_CLASSIFIEDS_FILLED -> StandardIcon.BLOCKS_CLASSIFIEDS_FILLED
    ApolloStandardIcon.BLOCKS_CLOCK -> StandardIcon.BLOCKS_CLOCK
    ApolloStandardIcon.BLOCKS_CLOSE_FILLED -> StandardIcon.BLOCKS_CLOSE_FILLED
    ApolloStandardIcon.BLOCKS_CLOSE_SMALL -> StandardIcon.BLOCKS_CLOSE_SMALL
    ApolloStandardIcon.BLOCKS_CLOTHING -> StandardIcon.BLOCKS_CLOTHING
    ApolloStandardIcon.BLOCKS_CLOTHING_FILLED -> StandardIcon.BLOCKS_CLOTHING_FILLED
    ApolloStandardIcon.BLOCKS_COMMENT -> StandardIcon.BLOCKS_COMMENT
    ApolloStandardIcon.BLOCKS_COMMENT_FILLED -> StandardIcon.BLOCKS_COMMENT_FILLED
    // The _SUTRO variants also map only to themselves. BLOCKS_COMMENT_SUTRO returns
    // BLOCKS_COMMENT_SUTRO and is never merged with BLOCKS_COMMENT or BLOCKS_COMMENT_FILLED.
    ApolloStandardIcon.BLOCKS_COMMENT_SUTRO -> StandardIcon.BLOCKS_COMMENT_SUTRO
    ApolloStandardIcon.BLOCKS_COMMENT_WITH_BADGE -> StandardIcon.BLOCKS_COMMENT_WITH_BADGE
    // When a branch is split over two lines, the arrow ends the first line and the target sits on
    // the next. It is still one branch, formatted this way only because the names are long.
    ApolloStandardIcon.BLOCKS_COMMENT_WITH_BADGE_SUTRO ->
        StandardIcon.BLOCKS_COMMENT_WITH_BADGE_SUTRO
    ApolloStandardIcon.BLOCKS_CONTENT_REVIEW -> StandardIcon.BLOCKS_CONTENT_REVIEW
    ApolloStandardIcon.BLOCKS_CONTENT_REVIEW_FILLED ->
        StandardIcon.BLOCKS_CONTENT_REVIEW_FILLED
    ApolloStandardIcon.BLOCKS_CRIME -> StandardIcon.BLOCKS_CRIME
    ApolloStandardIcon.BLOCKS_CRIME_FILLED -> StandardIcon.BLOCKS_CRIME_FILLED
    ApolloStandardIcon.BLOCKS_CROP -> StandardIcon.BLOCKS_CROP
    ApolloStandardIcon.BLOCKS_DATE -> StandardIcon.BLOCKS_DATE
    ApolloStandardIcon.BLOCKS_DISABLED -> StandardIcon.BLOCKS_DISABLED
    ApolloStandardIcon.BLOCKS_DISCLOSURE_ARROW -> StandardIcon.BLOCKS_DISCLOSURE_ARROW
    ApolloStandardIcon.BLOCKS_DISCLOSURE_ROUND -> StandardIcon.BLOCKS_DISCLOSURE_ROUND
    ApolloStandardIcon.BLOCKS_DISCOUNT -> StandardIcon.BLOCKS_DISCOUNT
    ApolloStandardIcon.BLOCKS_DISCUSSION_CLOSE -> StandardIcon.BLOCKS_DISCUSSION_CLOSE
    ApolloStandardIcon.BLOCKS_DISCUSSION_OPEN -> StandardIcon.BLOCKS_DISCUSSION_OPEN
    ApolloStandardIcon.BLOCKS_DOCUMENTS -> StandardIcon.BLOCKS_DOCUMENTS
    ApolloStandardIcon.BLOCKS_DOCUMENTS_FILLED -> StandardIcon.BLOCKS_DOCUMENTS_FILLED
    ApolloStandardIcon.BLOCKS_DOWN_CONTROL -> StandardIcon.BLOCKS_DOWN_CONTROL
    ApolloStandardIcon.BLOCKS_DOWN_SECTION -> StandardIcon.BLOCKS_DOWN_SECTION
    ApolloStandardIcon.BLOCKS_EDIT -> StandardIcon.BLOCKS_EDIT
    ApolloStandardIcon.BLOCKS_EDIT_FILLED -> StandardIcon.BLOCKS_EDIT_FILLED
    ApolloStandardIcon.BLOCKS_ELECTRONICS -> StandardIcon.BLOCKS_ELECTRONICS
    ApolloStandardIcon.BLOCKS_ELECTRONICS_FILLED -> StandardIcon.BLOCKS_ELECTRONICS_FILLED
    ApolloStandardIcon.BLOCKS_EMAIL -> StandardIcon.BLOCKS_EMAIL
    ApolloStandardIcon.BLOCKS_EMBED -> StandardIcon.BLOCKS_EMBED
    ApolloStandardIcon.BLOCKS_ERROR -> StandardIcon.BLOCKS_ERROR
    ApolloStandardIcon.BLOCKS_EVENTS -> StandardIcon.BLOCKS_EVENTS
    ApolloStandardIcon.BLOCKS_EVENTS_FILLED -> StandardIcon.BLOCKS_EVENTS_FILLED
    ApolloStandardIcon.BLOCKS_FILE_UPLOAD -> StandardIcon.BLOCKS_FILE_UPLOAD
    ApolloStandardIcon.BLOCKS_FILTER -> StandardIcon.BLOCKS_FILTER
    ApolloStandardIcon.BLOCKS_FLAME_FILLED -> StandardIcon.BLOCKS_FLAME_FILLED
    ApolloStandardIcon.BLOCKS_FOR_SALE -> StandardIcon.BLOCKS_FOR_SALE
    ApolloStandardIcon.BLOCKS_FOR_SALE_FILLED -> StandardIcon.BLOCKS_FOR_SALE_FILLED
    ApolloStandardIcon.BLOCKS_FREE -> StandardIcon.BLOCKS_FREE
    ApolloStandardIcon.BLOCKS_FREE_FILLED -> StandardIcon.BLOCKS_FREE_FILLED
    ApolloStandardIcon.BLOCKS_FURNITURE -> StandardIcon.BLOCKS_FURNITURE
    ApolloStandardIcon.BLOCKS_FURNITURE_FILLED -> StandardIcon.BLOCKS_FURNITURE_FILLED
    ApolloStandardIcon.BLOCKS_GARDEN -> StandardIcon.BLOCKS_GARDEN
    ApolloStandardIcon.BLOCKS_GARDEN_FILLED -> StandardIcon.BLOCKS_GARDEN_FILLED
    ApolloStandardIcon.BLOCKS_GENERAL -> StandardIcon.BLOCKS_GENERAL
    ApolloStandardIcon.BLOCKS_GENERAL_FILLED -> StandardIcon.BLOCKS_GENERAL_FILLED
    ApolloStandardIcon.BLOCKS_GIFT -> StandardIcon.BLOCKS_GIFT
    ApolloStandardIcon.BLOCKS_GIFT_FILLED -> StandardIcon.BLOCKS_GIFT_FILLED
    ApolloStandardIcon.BLOCKS_GINGERBREAD_MAN -> StandardIcon.BLOCKS_GINGERBREAD_MAN
    ApolloStandardIcon.BLOCKS_GROUPS -> StandardIcon.BLOCKS_GROUPS
    ApolloStandardIcon.BLOCKS_GROUPS_FILLED -> StandardIcon.BLOCKS_GROUPS_FILLED
    // The _LEGACY suffix is kept too. BLOCKS_GROUPS_ON_LEGACY returns BLOCKS_GROUPS_ON_LEGACY,
    // separate from BLOCKS_GROUPS and BLOCKS_GROUPS_FILLED.
    ApolloStandardIcon.BLOCKS_GROUPS_ON_LEGACY -> StandardIcon.BLOCKS_GROUPS_ON_LEGACY
    ApolloStandardIcon.BLOCKS_GUIDELINE -> StandardIcon.BLOCKS_GUIDELINE
    ApolloStandardIcon.BLOCKS_HAND -> StandardIcon.BLOCKS_HAND
    // This pair is named HAND and HAND_UNFILLED, not the base-plus-_FILLED pattern used elsewhere.
    // When looking for an icon's other form, check both spellings before concluding it has no
    // branch.
    ApolloStandardIcon.BLOCKS_HAND_UNFILLED -> StandardIcon.BLOCKS_HAND_UNFILLED
    ApolloStandardIcon.BLOCKS_HEART -> StandardIcon.BLOCKS_HEART
    // Colour words in a name, such as _BLACK here and on BLOCKS_REAL_ESTATE_BLACK, stay in the
    // result, so a black variant never comes back as the plain or filled icon.
    ApolloStandardIcon.BLOCKS_HEART_BLACK -> StandardIcon.BLOCKS_HEART_BLACK
    ApolloStandardIcon.BLOCKS_HEART_BREAK -> StandardIcon.BLOCKS_HEART_BREAK
    ApolloStandardIcon.BLOCKS_HELP -> StandardIcon.BLOCKS_HELP
    ApolloStandardIcon.BLOCKS_HELP_FILLED -> StandardIcon.BLOCKS_HELP_FILLED
    ApolloStandardIcon.BLOCKS_HELP_LIFESAVING_RING ->
        StandardIcon.BLOCKS_HELP_LIFESAVING_RING
    ApolloStandardIcon.BLOCKS_HIDDEN -> StandardIcon.BLOCKS_HIDDEN
    ApolloStandardIcon.BLOCKS_HOME -> StandardIcon.BLOCKS_HOME
    ApolloStandardIcon.BLOCKS_HOME_FILLED -> StandardIcon.BLOCKS_HOME_FILLED
    ApolloStandardIcon.BLOCKS_HOMEDECOR -> StandardIcon.BLOCKS_HOMEDECOR
    ApolloStandardIcon.BLOCKS_HOMEDECOR_FILLED -> StandardIcon.BLOCKS_HOMEDECOR_FILLED
    ApolloStandardIcon.BLOCKS_HOOD -> StandardIcon.BLOCKS_HOOD
    ApolloStandardIcon.BLOCKS_HOOD_FILLED -> StandardIcon.BLOCKS_HOOD_FILLED
    ApolloStandardIcon.BLOCKS_HOUSING -> StandardIcon.BLOCKS_HOUSING
    ApolloStandardIcon.BLOCKS_HOUSING_FILLED -> StandardIcon.BLOCKS_HOUSING_FILLED
    ApolloStandardIcon.BLOCKS_ICON_HIDE -> StandardIcon.BLOCKS_ICON_HIDE
    ApolloStandardIcon.BLOCKS_IMPROVE -> StandardIcon.BLOCKS_IMPROVE
    ApolloStandardIcon.BLOCKS_INFO -> StandardIcon.BLOCKS_INFO
    ApolloStandardIcon.BLOCKS_INFO_FILLED -> StandardIcon.BLOCKS_INFO_FILLED
    ApolloStandardIcon.BLOCKS_INTERESTS -> StandardIcon.BLOCKS_INTERESTS
    ApolloStandardIcon.BLOCKS_INTERESTS_FILLED -> StandardIcon.BLOCKS_INTERESTS_FILLED
    ApolloStandardIcon.BLOCKS_INVITATION -> StandardIcon.BLOCKS_INVITATION
    ApolloStandardIcon.BLOCKS_INVITE_LEGACY -> StandardIcon.BLOCKS_INVITE_LEGACY
    ApolloStandardIcon.BLOCKS_KEEP_FILLED -> StandardIcon.BLOCKS_KEEP_FILLED
    ApolloStandardIcon.BLOCKS_KEY -> StandardIcon.BLOCKS_KEY
    ApolloStandardIcon.BLOCKS_LEAD_TOOLS -> StandardIcon.BLOCKS_LEAD_TOOLS
    ApolloStandardIcon.BLOCKS_LEAD_TOOLS_FILLED -> StandardIcon.BLOCKS_LEAD_TOOLS_FILLED
    ApolloStandardIcon.BLOCKS_LEADS -> StandardIcon.BLOCKS_LEADS
    ApolloStandardIcon.BLOCKS_LEADS_FILLED -> StandardIcon.BLOCKS_LEADS_FILLED
    ApolloStandardIcon.BLOCKS_LEAF -> StandardIcon.BLOCKS_LEAF
    ApolloStandardIcon.BLOCKS_LINK -> StandardIcon.BLOCKS_LINK
    ApolloStandardIcon.BLOCKS_LISTINGS -> StandardIcon.BLOCKS_LISTINGS
    ApolloStandardIcon.BLOCKS_LOCAL_DEALS -> StandardIcon.BLOCKS_LOCAL_DEALS
    ApolloStandardIcon.BLOCKS_LOCAL_DEALS_FILLED -> StandardIcon.BLOCKS_LOCAL_DEALS_FILLED
    ApolloStandardIcon.BLOCKS_LOCATION -> StandardIcon.BLOCKS_LOCATION
    ApolloStandardIcon.BLOCKS_LOCATION_FILLED -> StandardIcon.BLOCKS_LOCATION_FILLED
    // BLOCKS_LOST_AND_FOUND and BLOCKS_LOST_FOUND are different constants, each with a _FILLED
    // form. That makes four branches in all, and every one returns its own spelling with nothing
    // merged.
    ApolloStandardIcon.BLOCKS_LOST_AND_FOUND -> StandardIcon.BLOCKS_LOST_AND_FOUND
    ApolloStandardIcon.BLOCKS_LOST_AND_FOUND_FILLED -> StandardIcon.BLOCKS_LOST_AND_FOUND_FILLED
    ApolloStandardIcon.BLOCKS_LOST_FOUND -> StandardIcon.BLOCKS_LOST_FOUND
    ApolloStandardIcon.BLOCKS_LOST_FOUND_FILLED -> StandardIcon.BLOCKS_LOST_FOUND_FILLED
    ApolloStandardIcon.BLOCKS_MAIL -> StandardIcon.BLOCKS_MAIL
    ApolloStandardIcon.BLOCKS_MAP -> StandardIcon.BLOCKS_MAP
    ApolloStandardIcon.BLOCKS_MAP_FILLED -> StandardIcon.BLOCKS_MAP_FILLED
    ApolloStandardIcon.BLOCKS_MESSAGE -> StandardIcon.BLOCKS_MESSAGE
    ApolloStandardIcon.BLOCKS_MESSAGES -> StandardIcon.BLOCKS_MESSAGES
    ApolloStandardIcon.BLOCKS_MISC -> StandardIcon.BLOCKS_MISC
    ApolloStandardIcon.BLOCKS_MISC_FILLED -> StandardIcon.BLOCKS_MISC_FILLED
    ApolloStandardIcon.BLOCKS_MOBILE_PHONE -> StandardIcon.BLOCKS_MOBILE_PHONE
    ApolloStandardIcon.BLOCKS_MOOD_AGREE -> StandardIcon.BLOCKS_MOOD_AGREE
    ApolloStandardIcon.BLOCKS_MOOD_LIKE -> StandardIcon.BLOCKS_MOOD_LIKE
    ApolloStandardIcon.BLOCKS_MOOD_SAD -> StandardIcon.BLOCKS_MOOD_SAD
    ApolloStandardIcon.BLOCKS_MOOD_THANK -> StandardIcon.BLOCKS_MOOD_THANK
    ApolloStandardIcon.BLOCKS_MOOD_WOW -> StandardIcon.BLOCKS_MOOD_WOW
    ApolloStandardIcon.BLOCKS_MORE -> StandardIcon.BLOCKS_MORE
    ApolloStandardIcon.BLOCKS_MORE_ARROW_RIGHT -> StandardIcon.BLOCKS_MORE_ARROW_RIGHT
    ApolloStandardIcon.BLOCKS_MORE_LARGE -> StandardIcon.BLOCKS_MORE_LARGE
    ApolloStandardIcon.BLOCKS_MORE_VERTICAL -> StandardIcon.BLOCKS_MORE_VERTICAL
    ApolloStandardIcon.BLOCKS_MOTORCYCLE -> StandardIcon.BLOCKS_MOTORCYCLE
    ApolloStandardIcon.BLOCKS_MUTE -> StandardIcon.BLOCKS_MUTE
    ApolloStandardIcon.BLOCKS_MY_NEIGHBORHOOD -> StandardIcon.BLOCKS_MY_NEIGHBORHOOD
    // For the NAV_ tab icons, the _ON or _OFF state is part of the name and is carried through. An
    // "on" source value never returns an "off" constant, and the _LEGACY forms stay separate from
    // the current ones.
    ApolloStandardIcon.BLOCKS_NAV_ACTIVITY_OFF ->
        StandardIcon.BLOCKS_NAV_ACTIVITY_OFF
    ApolloStandardIcon.BLOCKS_NAV_ACTIVITY_ON ->
        StandardIcon.BLOCKS_NAV_ACTIVITY_ON
    ApolloStandardIcon.BLOCKS_NAV_BACK -> StandardIcon.BLOCKS_NAV_BACK
    ApolloStandardIcon.BLOCKS_NAV_BUSINESSES_OFF ->
        StandardIcon.BLOCKS_NAV_BUSINESSES_OFF
    ApolloStandardIcon.BLOCKS_NAV_BUSINESSES_OFF_LEGACY ->
        StandardIcon.BLOCKS_NAV_BUSINESSES_OFF_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_BUSINESSES_ON ->
        StandardIcon.BLOCKS_NAV_BUSINESSES_ON
    ApolloStandardIcon.BLOCKS_NAV_BUSINESSES_ON_LEGACY ->
        StandardIcon.BLOCKS_NAV_BUSINESSES_ON_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_CLOSE -> StandardIcon.BLOCKS_NAV_CLOSE
    // BLOCKS_NAV_FOR_SALE_LEGACY has no ON or OFF part in its name, unlike the branches after it.
    // It is still a separate constant with its own branch and does not stand in for the stateful
    // forms.
    ApolloStandardIcon.BLOCKS_NAV_FOR_SALE_LEGACY ->
        StandardIcon.BLOCKS_NAV_FOR_SALE_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_FOR_SALE_OFF ->
        StandardIcon.BLOCKS_NAV_FOR_SALE_OFF
    ApolloStandardIcon.BLOCKS_NAV_FOR_SALE_OFF_LEGACY ->
        StandardIcon.BLOCKS_NAV_FOR_SALE_OFF_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_FOR_SALE_ON ->
        StandardIcon.BLOCKS_NAV_FOR_SALE_ON
    ApolloStandardIcon.BLOCKS_NAV_GROUPS_OFF ->
        StandardIcon.BLOCKS_NAV_GROUPS_OFF
    ApolloStandardIcon.BLOCKS_NAV_GROUPS_OFF_LEGACY ->
        StandardIcon.BLOCKS_NAV_GROUPS_OFF_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_GROUPS_ON ->
        StandardIcon.BLOCKS_NAV_GROUPS_ON
    ApolloStandardIcon.BLOCKS_NAV_HOME_OFF -> StandardIcon.BLOCKS_NAV_HOME_OFF
    ApolloStandardIcon.BLOCKS_NAV_HOME_OFF_LEGACY ->
        StandardIcon.BLOCKS_NAV_HOME_OFF_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_HOME_ON -> StandardIcon.BLOCKS_NAV_HOME_ON
    ApolloStandardIcon.BLOCKS_NAV_HOME_ON_LEGACY ->
        StandardIcon.BLOCKS_NAV_HOME_ON_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_INBOX_OFF -> StandardIcon.BLOCKS_NAV_INBOX_OFF
    ApolloStandardIcon.BLOCKS_NAV_INBOX_ON -> StandardIcon.BLOCKS_NAV_INBOX_ON
    ApolloStandardIcon.BLOCKS_NAV_LOCAL_OFF -> StandardIcon.BLOCKS_NAV_LOCAL_OFF
    ApolloStandardIcon.BLOCKS_NAV_LOCAL_ON -> StandardIcon.BLOCKS_NAV_LOCAL_ON
    // Among the listed branches, the MESSAGES, NOTIFICATIONS, POST and RECS tab icons appear only
    // with the _LEGACY suffix. Any other form of these names in the source enum would reach the
    // `else` branch and return UNKNOWN.
    ApolloStandardIcon.BLOCKS_NAV_MESSAGES_OFF_LEGACY ->
        StandardIcon.BLOCKS_NAV_MESSAGES_OFF_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_MESSAGES_ON_LEGACY ->
        StandardIcon.BLOCKS_NAV_MESSAGES_ON_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_MORE_OFF -> StandardIcon.BLOCKS_NAV_MORE_OFF
    ApolloStandardIcon.BLOCKS_NAV_MORE_OFF_LEGACY ->
        StandardIcon.BLOCKS_NAV_MORE_OFF_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_MORE_ON -> StandardIcon.BLOCKS_NAV_MORE_ON
    ApolloStandardIcon.BLOCKS_NAV_MORE_ON_LEGACY ->
        StandardIcon.BLOCKS_NAV_MORE_ON_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_NEWS_OFF -> StandardIcon.BLOCKS_NAV_NEWS_OFF
    ApolloStandardIcon.BLOCKS_NAV_NEWS_ON -> StandardIcon.BLOCKS_NAV_NEWS_ON
    ApolloStandardIcon.BLOCKS_NAV_NOTIFICATIONS_OFF_LEGACY ->
        StandardIcon.BLOCKS_NAV_NOTIFICATIONS_OFF_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_NOTIFICATIONS_ON_LEGACY ->
        StandardIcon.BLOCKS_NAV_NOTIFICATIONS_ON_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_POST_OFF_LEGACY ->
        StandardIcon.BLOCKS_NAV_POST_OFF_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_POST_ON_LEGACY ->
        StandardIcon.BLOCKS_NAV_POST_ON_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_RECS_OFF_LEGACY ->
        StandardIcon.BLOCKS_NAV_RECS_OFF_LEGACY
    ApolloStandardIcon.BLOCKS_NAV_RECS_ON_LEGACY ->
        StandardIcon.BLOCKS_NAV_RECS_ON_LEGACY
    ApolloStandardIcon.BLOCKS_NEARBY_NEIGHBORHOODS ->
        StandardIcon.BLOCKS_NEARBY_NEIGHBORHOODS
    ApolloStandardIcon.BLOCKS_NEIGHBORHOOD -> StandardIcon.BLOCKS_NEIGHBORHOOD
    ApolloStandardIcon.BLOCKS_NEIGHBORHOOD_FILLED ->
        StandardIcon.BLOCKS_NEIGHBORHOOD_FILLED
    ApolloStandardIcon.BLOCKS_NEIGHBORS -> StandardIcon.BLOCKS_NEIGHBORS
    ApolloStandardIcon.BLOCKS_NEIGHBORS_FILLED -> StandardIcon.BLOCKS_NEIGHBORS_FILLED
    // BLOCKS_NEUTRAL_FILLED is a branch of its own, so it returns its own constant whether or not
    // a plain BLOCKS_NEUTRAL exists in either enum.
    ApolloStandardIcon.BLOCKS_NEUTRAL_FILLED -> StandardIcon.BLOCKS_NEUTRAL_FILLED
    ApolloStandardIcon.BLOCKS_NEXT -> StandardIcon.BLOCKS_NEXT
    ApolloStandardIcon.BLOCKS_NOTIFICATIONS_OFF -> StandardIcon.BLOCKS_NOTIFICATIONS_OFF
    ApolloStandardIcon.BLOCKS_NOTIFICATIONS_ON -> StandardIcon.BLOCKS_NOTIFICATIONS_ON
    ApolloStandardIcon.BLOCKS_PENCIL -> StandardIcon.BLOCKS_PENCIL
    ApolloStandardIcon.BLOCKS_PERSON -> StandardIcon.BLOCKS_PERSON
    ApolloStandardIcon.BLOCKS_PERSON_SMALL -> StandardIcon.BLOCKS_PERSON_SMALL
    ApolloStandardIcon.BLOCKS_PERSON_SMALL_FILLED ->
        StandardIcon.BLOCKS_PERSON_SMALL_FILLED
    ApolloStandardIcon.BLOCKS_PETS -> StandardIcon.BLOCKS_PETS
    ApolloStandardIcon.BLOCKS_PETS_FILLED -> StandardIcon.BLOCKS_PETS_FILLED
    ApolloStandardIcon.BLOCKS_PHONE -> StandardIcon.BLOCKS_PHONE
    ApolloStandardIcon.BLOCKS_PHOTO -> StandardIcon.BLOCKS_PHOTO
    ApolloStandardIcon.BLOCKS_PHOTO_UPLOAD -> StandardIcon.BLOCKS_PHOTO_UPLOAD
    ApolloStandardIcon.BLOCKS_PIN -> StandardIcon.BLOCKS_PIN
    ApolloStandardIcon.BLOCKS_PIN_FILLED -> StandardIcon.BLOCKS_PIN_FILLED
    ApolloStandardIcon.BLOCKS_PIN_MINI -> StandardIcon.BLOCKS_PIN_MINI
    ApolloStandardIcon.BLOCKS_PIN_SMALL -> StandardIcon.BLOCKS_PIN_SMALL
    ApolloStandardIcon.BLOCKS_PIN_STRIKE -> StandardIcon.BLOCKS_PIN_STRIKE
    ApolloStandardIcon.BLOCKS_PLAY -> StandardIcon.BLOCKS_PLAY
    ApolloStandardIcon.BLOCKS_POLL -> StandardIcon.BLOCKS_POLL
    ApolloStandardIcon.BLOCKS_PREVIOUS -> StandardIcon.BLOCKS_PREVIOUS
    ApolloStandardIcon.BLOCKS_PROFILE -> StandardIcon.BLOCKS_PROFILE
    ApolloStandardIcon.BLOCKS_PUBLIC -> StandardIcon.BLOCKS_PUBLIC
    ApolloStandardIcon.BLOCKS_PUBLIC_FILLED -> StandardIcon.BLOCKS_PUBLIC_FILLED
    ApolloStandardIcon.BLOCKS_RADIO_OFF -> StandardIcon.BLOCKS_RADIO_OFF
    ApolloStandardIcon.BLOCKS_RADIO_ON -> StandardIcon.BLOCKS_RADIO_ON
    ApolloStandardIcon.BLOCKS_REAL_ESTATE -> StandardIcon.BLOCKS_REAL_ESTATE
    ApolloStandardIcon.BLOCKS_REAL_ESTATE_BLACK -> StandardIcon.BLOCKS_REAL_ESTATE_BLACK
    ApolloStandardIcon.BLOCKS_REAL_ESTATE_FILLED -> StandardIcon.BLOCKS_REAL_ESTATE_FILLED
    ApolloStandardIcon.BLOCKS_RECOMMEND -> StandardIcon.BLOCKS_RECOMMEND
    ApolloStandardIcon.BLOCKS_RECOMMEND_FILLED -> StandardIcon.BLOCKS_RECOMMEND_FILLED
    ApolloStandardIcon.BLOCKS_REMOVE -> StandardIcon.BLOCKS_REMOVE
    ApolloStandardIcon.BLOCKS_REMOVE_FILLED -> StandardIcon.BLOCKS_REMOVE_FILLED
    ApolloStandardIcon.BLOCKS_REPLY -> StandardIcon.BLOCKS_REPLY
    ApolloStandardIcon.BLOCKS_REPLY_SMALL -> StandardIcon.BLOCKS_REPLY_SMALL
    // Reply icons come in three levels: BLOCKS_REPLY, its _SMALL form and the _SMALL_LEGACY form.
    // Each returns its own constant, so size and legacy suffixes are never dropped.
    ApolloStandardIcon.BLOCKS_REPLY_SMALL_LEGACY -> StandardIcon.BLOCKS_REPLY_SMALL_LEGACY
    ApolloStandardIcon.BLOCKS_REPORT -> StandardIcon.BLOCKS_REPORT
    ApolloStandardIcon.BLOCKS_REPORT_FLAG_FILLED -> StandardIcon.BLOCKS_REPORT_FLAG_FILLED
    ApolloStandardIcon.BLOCKS_REPOST -> StandardIcon.BLOCKS_REPOST
    // BLOCKS_SAFETY is a different constant from SAFETY_UMBRELLA near the top. Matching is by the
    // whole name, including the prefix, so the two never map to each other.
    ApolloStandardIcon.BLOCKS_SAFETY -> StandardIcon.BLOCKS_SAFETY
    ApolloStandardIcon.BLOCKS_SAFETY_FILLED -> StandardIcon.BLOCKS_SAFETY_FILLED
    ApolloStandardIcon.BLOCKS_SEARCH -> StandardIcon.BLOCKS_SEARCH
    ApolloStandardIcon.BLOCKS_SEARCH_SMALL -> StandardIcon.BLOCKS_SEARCH_SMALL
    ApolloStandardIcon.BLOCKS_SEASONAL_MAP -> StandardIcon.BLOCKS_SEASONAL_MAP
    ApolloStandardIcon.BLOCKS_SEASONAL_MAP_FILLED ->
        StandardIcon.BLOCKS_SEASONAL_MAP_FILLED
    ApolloStandardIcon.BLOCKS_SETTINGS -> StandardIcon.BLOCKS_SETTINGS
    ApolloStandardIcon.BLOCKS_SETTINGS_FILLED -> StandardIcon.BLOCKS_SETTINGS_FILLED
    ApolloStandardIcon.BLOCKS_SHARE -> StandardIcon.BLOCKS_SHARE
    ApolloStandardIcon.BLOCKS_SHARE_NEW -> StandardIcon.BLOCKS_SHARE_NEW
    ApolloStandardIcon.BLOCKS_SHIELD -> StandardIcon.BLOCKS_SHIELD
    ApolloStandardIcon.BLOCKS_SHOE -> StandardIcon.BLOCKS_SHOE
    ApolloStandardIcon.BLOCKS_SIGN -> StandardIcon.BLOCKS_SIGN
    ApolloStandardIcon.BLOCKS_SIGN_FILLED -> StandardIcon.BLOCKS_SIGN_FILLED
    ApolloStandardIcon.BLOCKS_SNOWMAN -> StandardIcon.BLOCKS_SNOWMAN
    ApolloStandardIcon.BLOCKS_SORT -> StandardIcon.BLOCKS_SORT
    ApolloStandardIcon.BLOCKS_SPORTS -> StandardIcon.BLOCKS_SPORTS
    ApolloStandardIcon.BLOCKS_SPORTS_FILLED -> StandardIcon.BLOCKS_SPORTS_FILLED
    ApolloStandardIcon.BLOCKS_STACK -> StandardIcon.BLOCKS_STACK
    ApolloStandardIcon.BLOCKS_STAR -> StandardIcon.BLOCKS_STAR
    ApolloStandardIcon.BLOCKS_STORE -> StandardIcon.BLOCKS_STORE
    ApolloStandardIcon.BLOCKS_STORE_FILLED -> StandardIcon.BLOCKS_STORE_FILLED
    ApolloStandardIcon.BLOCKS_TAG -> StandardIcon.BLOCKS_TAG
    ApolloStandardIcon.BLOCKS_TAG_REMOVE -> StandardIcon.BLOCKS_TAG_REMOVE
    ApolloStandardIcon.BLOCKS_TAG_TORN_FILLED -> StandardIcon.BLOCKS_TAG_TORN_FILLED
    ApolloStandardIcon.BLOCKS_TAKEOUT -> StandardIcon.BLOCKS_TAKEOUT
    // The thank icon has five branches: OFF, OFF_LEGACY, OFF_SUTRO, ON and ON_LEGACY. Each returns
    // the constant with the identical name, so both the on/off state and the suffix survive the
    // conversion.
    ApolloStandardIcon.BLOCKS_THANK_OFF -> StandardIcon.BLOCKS_THANK_OFF
    ApolloStandardIcon.BLOCKS_THANK_OFF_LEGACY -> StandardIcon.BLOCKS_THANK_OFF_LEGACY
    ApolloStandardIcon.BLOCKS_THANK_OFF_SUTRO -> StandardIcon.BLOCKS_THANK_OFF_SUTRO
    ApolloStandardIcon.BLOCKS_THANK_ON -> StandardIcon.BLOCKS_THANK_ON
    ApolloStandardIcon.BLOCKS_THANK_ON_LEGACY -> StandardIcon.BLOCKS_THANK_ON_LEGACY
    ApolloStandardIcon.BLOCKS_TICKETS -> StandardIcon.BLOCKS_TICKETS
    ApolloStandardIcon.BLOCKS_TICKETS_FILLED -> StandardIcon.BLOCKS_TICKETS_FILLED
    ApolloStandardIcon.BLOCKS_TOOLS -> StandardIcon.BLOCKS_TOOLS
    ApolloStandardIcon.BLOCKS_TOOLS_FILLED -> StandardIcon.BLOCKS_TOOLS_FILLED
    ApolloStandardIcon.BLOCKS_TOP_POSTS -> StandardIcon.BLOCKS_TOP_POSTS
    ApolloStandardIcon.BLOCKS_TOP_POSTS_FILLED -> StandardIcon.BLOCKS_TOP_POSTS_FILLED
    ApolloStandardIcon.BLOCKS_TOPICS -> StandardIcon.BLOCKS_TOPICS
    ApolloStandardIcon.BLOCKS_TOPICS_FILLED -> StandardIcon.BLOCKS_TOPICS_FILLED
    ApolloStandardIcon.BLOCKS_TOYS -> StandardIcon.BLOCKS_TOYS
    ApolloStandardIcon.BLOCKS_TOYS_FILLED -> StandardIcon.BLOCKS_TOYS_FILLED
    ApolloStandardIcon.BLOCKS_TREE -> StandardIcon.BLOCKS_TREE
    ApolloStandardIcon.BLOCKS_UNARCHIVE -> StandardIcon.BLOCKS_UNARCHIVE
    ApolloStandardIcon.BLOCKS_UNBLOCK -> StandardIcon.BLOCKS_UNBLOCK
    ApolloStandardIcon.BLOCKS_UP_ARROW -> StandardIcon.BLOCKS_UP_ARROW
    ApolloStandardIcon.BLOCKS_VIDEO -> StandardIcon.BLOCKS_VIDEO
    ApolloStandardIcon.BLOCKS_VIDEO_FILLED -> StandardIcon.BLOCKS_VIDEO_FILLED
    ApolloStandardIcon.BLOCKS_VISIBLE -> StandardIcon.BLOCKS_VISIBLE
    ApolloStandardIcon.BLOCKS_VOTE_DOWN -> StandardIcon.BLOCKS_VOTE_DOWN
    ApolloStandardIcon.BLOCKS_VOTE_UP -> StandardIcon.BLOCKS_VOTE_UP
    // This is the last listed branch. Any source constant not matched above, including one added
    // to the source enum later, reaches the `else` and returns UNKNOWN. To support a new icon, add
    // a branch here. The target enum must already have the same-named constant, or compilation
    // fails.
    ApolloStandardIcon.BLOCKS_XMAS_TREE -> StandardIcon.BLOCKS_XMAS_TREE
    else -> StandardIcon.UNKNOWN
}
