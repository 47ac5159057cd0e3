/*
 * Translates each StandardIcon constant into an Android drawable resource id and, from that id,
 * into a Drawable. All lookups go through the internal drawableRes getter. It runs one when over
 * the receiver, returns the matching R.drawable id, and sends any constant it does not list to a
 * transparent placeholder, so every path ends in a listed R.drawable id. getDrawable passes that
 * id to ContextCompat with a caller's Context, while the two public getDrawableRes forms only
 * expose the same id outside the module. No state is kept: the mapping is recomputed on every
 * access, and calls can come in any order.
 */
package com.welrotra.blocks.text

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.welrotra.blocks.R
import com.welrotra.styledText.StandardIcon

/**
 * Maps [StandardIcon] types to the corresponding drawable resource id
 */
internal val StandardIcon.drawableRes: Int
  get() = when (this) {
      // The entries before the BLOCKS_ block use resource names that cannot be derived from the
      // constant name. For example, FEED_AGENCY_BADGE moves the word icon to the end, giving
      // feed_agency_badge_icon. Look each of these up rather than applying the
      // lowercase-and-prefix rule that the BLOCKS_ entries follow.
      StandardIcon.FEED_AGENCY_BADGE -> R.drawable.feed_agency_badge_icon
      // This constant shares its drawable with BLOCKS_COMMENT_FILLED further down, so both resolve
      // to the same id. Editing or replacing that file changes both icons, while pointing either
      // constant elsewhere needs only its own branch changed.
      StandardIcon.FEED_COMMENTS -> R.drawable.blocks_icon_comment_filled
      // The word order differs from the constant: FEED_INFO_GREEN becomes feed_info_icon_green,
      // with icon placed before the colour.
      StandardIcon.FEED_INFO_GREEN -> R.drawable.feed_info_icon_green
      StandardIcon.CONTACTS_PIN -> R.drawable.contacts_pin
      // The constant spells GREY and ends in FILLED, while the resource is feed_info_icon_gray
      // with no filled suffix, so a text search for one spelling will not find the other.
      StandardIcon.FEED_INFO_GREY_FILLED -> R.drawable.feed_info_icon_gray
      // The three moderation constants map to files under a plain moderation_ prefix, not
      // blocks_icon_. They are distinct from BLOCKS_KEEP_FILLED and BLOCKS_REMOVE, which have
      // their own branches and files below.
      StandardIcon.MODERATION_KEEP -> R.drawable.moderation_keep
      StandardIcon.MODERATION_MAYBE_REMOVE -> R.drawable.moderation_maybe_remove
      StandardIcon.MODERATION_REMOVE -> R.drawable.moderation_remove
      // The resource name shares only the word safety with the constant. BLOCKS_SAFETY and
      // BLOCKS_SAFETY_FILLED are separate entries with separate files, so changing this branch
      // does not affect them.
      StandardIcon.SAFETY_UMBRELLA -> R.drawable.in_app_digest_safety_category_icon
      // From here on, the resource name is the constant lowercased with the BLOCKS_ prefix
      // replaced by blocks_icon_; for example, BLOCKS_ARROW_UP_RIGHT becomes
      // blocks_icon_arrow_up_right. Each R.drawable reference is a generated field, so a branch
      // naming a drawable file that does not exist fails at compile time rather than at runtime.
      StandardIcon.BLOCKS_ACTIVITY -> R.drawable.blocks_icon_activity
      StandardIcon.BLOCKS_ADD -> R.drawable.blocks_icon_add
      StandardIcon.BLOCKS_AGENCIES -> R.drawable.blocks_icon_agencies
      // Outline and _FILLED forms are separate constants with separate files. Nothing in this
      // getter tints or swaps state, so a selected versus unselected look is chosen by the caller
      // passing a different constant.
      StandardIcon.BLOCKS_AGENCIES_FILLED -> R.drawable.blocks_icon_agencies_filled
      StandardIcon.BLOCKS_AGENCY -> R.drawable.blocks_icon_agency
      StandardIcon.BLOCKS_AGENCY_FILLED -> R.drawable.blocks_icon_agency_filled
      StandardIcon.BLOCKS_ALERT -> R.drawable.blocks_icon_alert
      StandardIcon.BLOCKS_APPLIANCES -> R.drawable.blocks_icon_appliances
      StandardIcon.BLOCKS_APPLIANCES_FILLED -> R.drawable.blocks_icon_appliances_filled
      StandardIcon.BLOCKS_ARCHIVE -> R.drawable.blocks_icon_archive
      StandardIcon.BLOCKS_ARROW_UP_RIGHT -> R.drawable.blocks_icon_arrow_up_right
      StandardIcon.BLOCKS_AUTOMOTIVE -> R.drawable.blocks_icon_automotive
      StandardIcon.BLOCKS_AUTOMOTIVE_FILLED -> R.drawable.blocks_icon_automotive_filled
      StandardIcon.BLOCKS_AVATAR_UPLOAD -> R.drawable.blocks_icon_avatar_upload
      StandardIcon.BLOCKS_BABY -> R.drawable.blocks_icon_baby
      StandardIcon.BLOCKS_BABY_FILLED -> R.drawable.blocks_icon_baby_filled
      StandardIcon.BLOCKS_BICYCLE -> R.drawable.blocks_icon_bicycle
      StandardIcon.BLOCKS_BICYCLE_FILLED -> R.drawable.blocks_icon_bicycle_filled
      StandardIcon.BLOCKS_BLOCK -> R.drawable.blocks_icon_block
      StandardIcon.BLOCKS_BONE -> R.drawable.blocks_icon_bone
      StandardIcon.BLOCKS_BONE_FILLED -> R.drawable.blocks_icon_bone_filled
      StandardIcon.BLOCKS_BOOKMARK -> R.drawable.blocks_icon_bookmark
      StandardIcon.BLOCKS_BOOKMARK_FILLED -> R.drawable.blocks_icon_bookmark_filled
      StandardIcon.BLOCKS_BOOKMARK_REMOVE -> R.drawable.blocks_icon_bookmark_remove
      StandardIcon.BLOCKS_BOOKMARKS -> R.drawable.blocks_icon_bookmarks
      StandardIcon.BLOCKS_BOOKMARKS_FILLED -> R.drawable.blocks_icon_bookmarks_filled
      StandardIcon.BLOCKS_BRIEFCASE -> R.drawable.blocks_icon_briefcase
      StandardIcon.BLOCKS_BUBBLES_QUESTION -> R.drawable.blocks_icon_bubbles_question
      StandardIcon.BLOCKS_BUSINESSES -> R.drawable.blocks_icon_businesses
      StandardIcon.BLOCKS_BUSINESSES_FILLED -> R.drawable.blocks_icon_businesses_filled
      StandardIcon.BLOCKS_CAMERA -> R.drawable.blocks_icon_camera
      // _BLACK entries are resources of their own. This getter applies no tint, so BLOCKS_CAMERA
      // and BLOCKS_CAMERA_BLACK differ only in which file id is returned.
      StandardIcon.BLOCKS_CAMERA_BLACK -> R.drawable.blocks_icon_camera_black
      StandardIcon.BLOCKS_CANCEL -> R.drawable.blocks_icon_cancel
      StandardIcon.BLOCKS_CAR -> R.drawable.blocks_icon_car
      StandardIcon.BLOCKS_CHAT_HEART -> R.drawable.blocks_icon_chat_heart
      StandardIcon.BLOCKS_CHAT_HEART_FILLED -> R.drawable.blocks_icon_chat_heart_filled
      // Checkbox and radio states come as OFF/ON pairs, and a caller toggling a control swaps
      // constants. Each swap returns a different id: BLOCKS_CHECKBOX_OFF gives
      // blocks_icon_checkbox_off and BLOCKS_CHECKBOX_ON gives blocks_icon_checkbox_on.
      StandardIcon.BLOCKS_CHECKBOX_OFF -> R.drawable.blocks_icon_checkbox_off
      StandardIcon.BLOCKS_CHECKBOX_ON -> R.drawable.blocks_icon_checkbox_on
      StandardIcon.BLOCKS_CHECKMARK -> R.drawable.blocks_icon_checkmark
      StandardIcon.BLOCKS_CHECKMARK_DOTTED -> R.drawable.blocks_icon_checkmark_dotted
      StandardIcon.BLOCKS_CLASSIFIEDS -> R.drawable.blocks_icon_classifieds
      StandardIcon.BLOCKS_CLASSIFIEDS_FILLED -> R.drawable.blocks_icon_classifieds_filled
      StandardIcon.BLOCKS_CLOCK -> R.drawable.blocks_icon_clock
      StandardIcon.BLOCKS_CLOSE_FILLED -> R.drawable.blocks_icon_close_filled
      StandardIcon.BLOCKS_CLOSE_SMALL -> R.drawable.blocks_icon_close_small
      StandardIcon.BLOCKS_CLOTHING -> R.drawable.blocks_icon_clothing
      StandardIcon.BLOCKS_CLOTHING_FILLED -> R.drawable.blocks_icon_clothing_filled
      StandardIcon.BLOCKS_COMMENT -> R.drawable.blocks_icon_comment
      StandardIcon.BLOCKS_COMMENT_FILLED -> R.drawable.blocks_icon_comment_filled
      // The _SUTRO suffix is carried into the file name unchanged, as with the other suffixes in
      // this block, so BLOCKS_COMMENT_WITH_BADGE_SUTRO resolves to
      // blocks_icon_comment_with_badge_sutro.
      StandardIcon.BLOCKS_COMMENT_SUTRO -> R.drawable.blocks_icon_comment_sutro
      StandardIcon.BLOCKS_COMMENT_WITH_BADGE -> R.drawable.blocks_icon_comment_with_badge
      StandardIcon.BLOCKS_COMMENT_WITH_BADGE_SUTRO -> R.drawable.blocks_icon_comment_with_badge_sutro
      StandardIcon.BLOCKS_CONTENT_REVIEW -> R.drawable.blocks_icon_content_review
      StandardIcon.BLOCKS_CONTENT_REVIEW_FILLED -> R.drawable.blocks_icon_content_review_filled
      StandardIcon.BLOCKS_CRIME -> R.drawable.blocks_icon_crime
      StandardIcon.BLOCKS_CRIME_FILLED -> R.drawable.blocks_icon_crime_filled
      StandardIcon.BLOCKS_CROP -> R.drawable.blocks_icon_crop
      StandardIcon.BLOCKS_DATE -> R.drawable.blocks_icon_date
      StandardIcon.BLOCKS_DISABLED -> R.drawable.blocks_icon_disabled
      StandardIcon.BLOCKS_DISCLOSURE_ARROW -> R.drawable.blocks_icon_disclosure_arrow
      // The inverted arrow is a second file, not a rotation of BLOCKS_DISCLOSURE_ARROW. This
      // getter only returns ids and never transforms a drawable.
      StandardIcon.BLOCKS_DISCLOSURE_ARROW_INVERTED -> R.drawable.blocks_icon_disclosure_arrow_inverted
      StandardIcon.BLOCKS_DISCLOSURE_ROUND -> R.drawable.blocks_icon_disclosure_round
      StandardIcon.BLOCKS_DISCOUNT -> R.drawable.blocks_icon_discount
      StandardIcon.BLOCKS_DISCUSSION_CLOSE -> R.drawable.blocks_icon_discussion_close
      StandardIcon.BLOCKS_DISCUSSION_OPEN -> R.drawable.blocks_icon_discussion_open
      StandardIcon.BLOCKS_DOCUMENTS -> R.drawable.blocks_icon_documents
      StandardIcon.BLOCKS_DOCUMENTS_FILLED -> R.drawable.blocks_icon_documents_filled
      StandardIcon.BLOCKS_DOWN_CONTROL -> R.drawable.blocks_icon_down_control
      StandardIcon.BLOCKS_DOWN_SECTION -> R.drawable.blocks_icon_down_section
      StandardIcon.BLOCKS_EDIT -> R.drawable.blocks_icon_edit
      StandardIcon.BLOCKS_EDIT_FILLED -> R.drawable.blocks_icon_edit_filled
      StandardIcon.BLOCKS_ELECTRONICS -> R.drawable.blocks_icon_electronics
      StandardIcon.BLOCKS_ELECTRONICS_FILLED -> R.drawable.blocks_icon_electronics_filled
      StandardIcon.BLOCKS_EMAIL -> R.drawable.blocks_icon_email
      StandardIcon.BLOCKS_EMAIL_BLACK -> R.drawable.blocks_icon_email_black
      StandardIcon.BLOCKS_EMBED -> R.drawable.blocks_icon_embed
      StandardIcon.BLOCKS_ERROR -> R.drawable.blocks_icon_error
      StandardIcon.BLOCKS_EVENTS -> R.drawable.blocks_icon_events
      StandardIcon.BLOCKS_EVENTS_FILLED -> R.drawable.blocks_icon_events_filled
      StandardIcon.BLOCKS_FILE_UPLOAD -> R.drawable.blocks_icon_file_upload
      StandardIcon.BLOCKS_FILTER -> R.drawable.blocks_icon_filter
      // Only the filled flame is listed here. A constant is mapped only if it has its own branch,
      // so there is no automatic pairing of outline and filled names.
      StandardIcon.BLOCKS_FLAME_FILLED -> R.drawable.blocks_icon_flame_filled
      StandardIcon.BLOCKS_FOR_SALE -> R.drawable.blocks_icon_for_sale
      StandardIcon.BLOCKS_FOR_SALE_FILLED -> R.drawable.blocks_icon_for_sale_filled
      StandardIcon.BLOCKS_FREE -> R.drawable.blocks_icon_free
      StandardIcon.BLOCKS_FREE_FILLED -> R.drawable.blocks_icon_free_filled
      StandardIcon.BLOCKS_FURNITURE -> R.drawable.blocks_icon_furniture
      StandardIcon.BLOCKS_FURNITURE_FILLED -> R.drawable.blocks_icon_furniture_filled
      StandardIcon.BLOCKS_GARDEN -> R.drawable.blocks_icon_garden
      StandardIcon.BLOCKS_GARDEN_FILLED -> R.drawable.blocks_icon_garden_filled
      StandardIcon.BLOCKS_GENERAL -> R.drawable.blocks_icon_general
      StandardIcon.BLOCKS_GENERAL_FILLED -> R.drawable.blocks_icon_general_filled
      StandardIcon.BLOCKS_GIFT -> R.drawable.blocks_icon_gift
      StandardIcon.BLOCKS_GIFT_FILLED -> R.drawable.blocks_icon_gift_filled
      StandardIcon.BLOCKS_GINGERBREAD_MAN -> R.drawable.blocks_icon_gingerbread_man
      StandardIcon.BLOCKS_GINGERBREAD_MAN_FILLED -> R.drawable.blocks_icon_gingerbread_man_filled
      StandardIcon.BLOCKS_GROUPS -> R.drawable.blocks_icon_groups
      StandardIcon.BLOCKS_GROUPS_FILLED -> R.drawable.blocks_icon_groups_filled
      // LEGACY entries like this one are ordinary branches with their own files. The getter gives
      // them no special treatment, so each stays reachable as long as its branch remains.
      StandardIcon.BLOCKS_GROUPS_ON_LEGACY -> R.drawable.blocks_icon_groups_on_legacy
      StandardIcon.BLOCKS_GUIDELINE -> R.drawable.blocks_icon_guideline
      StandardIcon.BLOCKS_HAND -> R.drawable.blocks_icon_hand
      StandardIcon.BLOCKS_HAND_UNFILLED -> R.drawable.blocks_icon_hand_unfilled
      StandardIcon.BLOCKS_HEART -> R.drawable.blocks_icon_heart
      StandardIcon.BLOCKS_HEART_BLACK -> R.drawable.blocks_icon_heart_black
      // The heart family has four separate entries: plain, BLACK, BLACK_OUTLINE_HEAVY and BREAK.
      // Every suffix is appended to the file name in the same order as in the constant.
      StandardIcon.BLOCKS_HEART_BLACK_OUTLINE_HEAVY -> R.drawable.blocks_icon_heart_black_outline_heavy
      StandardIcon.BLOCKS_HEART_BREAK -> R.drawable.blocks_icon_heart_break
      StandardIcon.BLOCKS_HELP -> R.drawable.blocks_icon_help
      StandardIcon.BLOCKS_HELP_FILLED -> R.drawable.blocks_icon_help_filled
      StandardIcon.BLOCKS_HELP_LIFESAVING_RING -> R.drawable.blocks_icon_help_lifesaving_ring
      StandardIcon.BLOCKS_HIDDEN -> R.drawable.blocks_icon_hidden
      StandardIcon.BLOCKS_HOME -> R.drawable.blocks_icon_home
      StandardIcon.BLOCKS_HOME_FILLED -> R.drawable.blocks_icon_home_filled
      StandardIcon.BLOCKS_HOMEDECOR -> R.drawable.blocks_icon_homedecor
      StandardIcon.BLOCKS_HOMEDECOR_FILLED -> R.drawable.blocks_icon_homedecor_filled
      StandardIcon.BLOCKS_HOOD -> R.drawable.blocks_icon_hood
      StandardIcon.BLOCKS_HOOD_FILLED -> R.drawable.blocks_icon_hood_filled
      StandardIcon.BLOCKS_HOUSING -> R.drawable.blocks_icon_housing
      StandardIcon.BLOCKS_HOUSING_FILLED -> R.drawable.blocks_icon_housing_filled
      // Applying the prefix rule literally yields a doubled word here: BLOCKS_ICON_HIDE becomes
      // blocks_icon_icon_hide.
      StandardIcon.BLOCKS_ICON_HIDE -> R.drawable.blocks_icon_icon_hide
      StandardIcon.BLOCKS_IMPROVE -> R.drawable.blocks_icon_improve
      StandardIcon.BLOCKS_INFO -> R.drawable.blocks_icon_info
      StandardIcon.BLOCKS_INFO_BLACK -> R.drawable.blocks_icon_info_black
      StandardIcon.BLOCKS_INFO_FILLED -> R.drawable.blocks_icon_info_filled
      StandardIcon.BLOCKS_INTERESTS -> R.drawable.blocks_icon_interests
      StandardIcon.BLOCKS_INTERESTS_FILLED -> R.drawable.blocks_icon_interests_filled
      StandardIcon.BLOCKS_INVITATION -> R.drawable.blocks_icon_invitation
      // The _NEW suffix names a separate constant and file; BLOCKS_INVITATION and
      // BLOCKS_INVITATION_NEW resolve independently.
      StandardIcon.BLOCKS_INVITATION_NEW -> R.drawable.blocks_icon_invitation_new
      StandardIcon.BLOCKS_INVITE_LEGACY -> R.drawable.blocks_icon_invite_legacy
      StandardIcon.BLOCKS_KEEP_FILLED -> R.drawable.blocks_icon_keep_filled
      StandardIcon.BLOCKS_KEY -> R.drawable.blocks_icon_key
      StandardIcon.BLOCKS_LEAD_TOOLS -> R.drawable.blocks_icon_lead_tools
      StandardIcon.BLOCKS_LEAD_TOOLS_FILLED -> R.drawable.blocks_icon_lead_tools_filled
      StandardIcon.BLOCKS_LEADS -> R.drawable.blocks_icon_leads
      StandardIcon.BLOCKS_LEADS_FILLED -> R.drawable.blocks_icon_leads_filled
      StandardIcon.BLOCKS_LEAF -> R.drawable.blocks_icon_leaf
      StandardIcon.BLOCKS_LINK -> R.drawable.blocks_icon_link
      StandardIcon.BLOCKS_LINK_BLACK -> R.drawable.blocks_icon_link_black
      StandardIcon.BLOCKS_LISTINGS -> R.drawable.blocks_icon_listings
      StandardIcon.BLOCKS_LOCAL_DEALS -> R.drawable.blocks_icon_local_deals
      StandardIcon.BLOCKS_LOCAL_DEALS_FILLED -> R.drawable.blocks_icon_local_deals_filled
      StandardIcon.BLOCKS_LOCATION -> R.drawable.blocks_icon_location
      StandardIcon.BLOCKS_LOCATION_FILLED -> R.drawable.blocks_icon_location_filled
      // BLOCKS_LOST_AND_FOUND and BLOCKS_LOST_FOUND, each with a FILLED form, are four distinct
      // constants pointing at four distinct files, not aliases of one another. Each resolves only
      // through its own branch.
      StandardIcon.BLOCKS_LOST_AND_FOUND -> R.drawable.blocks_icon_lost_and_found
      StandardIcon.BLOCKS_LOST_AND_FOUND_FILLED -> R.drawable.blocks_icon_lost_and_found_filled
      StandardIcon.BLOCKS_LOST_FOUND -> R.drawable.blocks_icon_lost_found
      StandardIcon.BLOCKS_LOST_FOUND_FILLED -> R.drawable.blocks_icon_lost_found_filled
      StandardIcon.BLOCKS_MAIL -> R.drawable.blocks_icon_mail
      StandardIcon.BLOCKS_MAP -> R.drawable.blocks_icon_map
      StandardIcon.BLOCKS_MAP_FILLED -> R.drawable.blocks_icon_map_filled
      StandardIcon.BLOCKS_MESSAGE -> R.drawable.blocks_icon_message
      StandardIcon.BLOCKS_MESSAGE_BLACK -> R.drawable.blocks_icon_message_black
      StandardIcon.BLOCKS_MESSAGES -> R.drawable.blocks_icon_messages
      StandardIcon.BLOCKS_MESSAGES_NEW -> R.drawable.blocks_icon_messages_new
      StandardIcon.BLOCKS_MISC -> R.drawable.blocks_icon_misc
      StandardIcon.BLOCKS_MISC_FILLED -> R.drawable.blocks_icon_misc_filled
      StandardIcon.BLOCKS_MOBILE_PHONE -> R.drawable.blocks_icon_mobile_phone
      // The five MOOD constants map one-to-one onto blocks_icon_mood_ files, and none of them
      // share an id.
      StandardIcon.BLOCKS_MOOD_AGREE -> R.drawable.blocks_icon_mood_agree
      StandardIcon.BLOCKS_MOOD_LIKE -> R.drawable.blocks_icon_mood_like
      StandardIcon.BLOCKS_MOOD_SAD -> R.drawable.blocks_icon_mood_sad
      StandardIcon.BLOCKS_MOOD_THANK -> R.drawable.blocks_icon_mood_thank
      StandardIcon.BLOCKS_MOOD_WOW -> R.drawable.blocks_icon_mood_wow
      StandardIcon.BLOCKS_MORE -> R.drawable.blocks_icon_more
      StandardIcon.BLOCKS_MORE_ARROW_RIGHT -> R.drawable.blocks_icon_more_arrow_right
      StandardIcon.BLOCKS_MORE_LARGE -> R.drawable.blocks_icon_more_large
      StandardIcon.BLOCKS_MORE_VERTICAL -> R.drawable.blocks_icon_more_vertical
      StandardIcon.BLOCKS_MOTORCYCLE -> R.drawable.blocks_icon_motorcycle
      StandardIcon.BLOCKS_MUTE -> R.drawable.blocks_icon_mute
      StandardIcon.BLOCKS_MY_NEIGHBORHOOD -> R.drawable.blocks_icon_my_neighborhood
      // Navigation icons come in OFF and ON states, some with _NEW and _LEGACY variants. NAV_HOME,
      // for instance, has six entries (OFF, OFF_LEGACY, OFF_NEW, ON, ON_LEGACY, ON_NEW), each with
      // its own id, so a tab that changes both style and state picks among all of them.
      StandardIcon.BLOCKS_NAV_ACTIVITY_OFF -> R.drawable.blocks_icon_nav_activity_off
      StandardIcon.BLOCKS_NAV_ACTIVITY_OFF_NEW -> R.drawable.blocks_icon_nav_activity_off_new
      StandardIcon.BLOCKS_NAV_ACTIVITY_ON -> R.drawable.blocks_icon_nav_activity_on
      StandardIcon.BLOCKS_NAV_ACTIVITY_ON_NEW -> R.drawable.blocks_icon_nav_activity_on_new
      StandardIcon.BLOCKS_NAV_BACK -> R.drawable.blocks_icon_nav_back
      StandardIcon.BLOCKS_NAV_BUSINESSES_OFF -> R.drawable.blocks_icon_nav_businesses_off
      StandardIcon.BLOCKS_NAV_BUSINESSES_OFF_LEGACY -> R.drawable.blocks_icon_nav_businesses_off_legacy
      StandardIcon.BLOCKS_NAV_BUSINESSES_ON -> R.drawable.blocks_icon_nav_businesses_on
      StandardIcon.BLOCKS_NAV_BUSINESSES_ON_LEGACY -> R.drawable.blocks_icon_nav_businesses_on_legacy
      StandardIcon.BLOCKS_NAV_CLOSE -> R.drawable.blocks_icon_nav_close
      StandardIcon.BLOCKS_NAV_CLOSE_RED -> R.drawable.blocks_icon_nav_close_red
      // NAV_FOR_SALE_LEGACY carries no OFF or ON suffix, unlike NAV_FOR_SALE_OFF_LEGACY just
      // below. It is a separate constant and file from both state-specific legacy entries.
      StandardIcon.BLOCKS_NAV_FOR_SALE_LEGACY -> R.drawable.blocks_icon_nav_for_sale_legacy
      StandardIcon.BLOCKS_NAV_FOR_SALE_OFF -> R.drawable.blocks_icon_nav_for_sale_off
      StandardIcon.BLOCKS_NAV_FOR_SALE_OFF_LEGACY -> R.drawable.blocks_icon_nav_for_sale_off_legacy
      StandardIcon.BLOCKS_NAV_FOR_SALE_OFF_NEW -> R.drawable.blocks_icon_nav_for_sale_off_new
      StandardIcon.BLOCKS_NAV_FOR_SALE_ON -> R.drawable.blocks_icon_nav_for_sale_on
      StandardIcon.BLOCKS_NAV_FOR_SALE_ON_NEW -> R.drawable.blocks_icon_nav_for_sale_on_new
      StandardIcon.BLOCKS_NAV_GROUPS_OFF -> R.drawable.blocks_icon_nav_groups_off
      StandardIcon.BLOCKS_NAV_GROUPS_OFF_LEGACY -> R.drawable.blocks_icon_nav_groups_off_legacy
      StandardIcon.BLOCKS_NAV_GROUPS_OFF_NEW -> R.drawable.blocks_icon_nav_groups_off_new
      StandardIcon.BLOCKS_NAV_GROUPS_ON -> R.drawable.blocks_icon_nav_groups_on
      StandardIcon.BLOCKS_NAV_GROUPS_ON_NEW -> R.drawable.blocks_icon_nav_groups_on_new
      StandardIcon.BLOCKS_NAV_HOME_OFF -> R.drawable.blocks_icon_nav_home_off
      StandardIcon.BLOCKS_NAV_HOME_OFF_LEGACY -> R.drawable.blocks_icon_nav_home_off_legacy
      StandardIcon.BLOCKS_NAV_HOME_OFF_NEW -> R.drawable.blocks_icon_nav_home_off_new
      StandardIcon.BLOCKS_NAV_HOME_ON -> R.drawable.blocks_icon_nav_home_on
      StandardIcon.BLOCKS_NAV_HOME_ON_LEGACY -> R.drawable.blocks_icon_nav_home_on_legacy
      StandardIcon.BLOCKS_NAV_HOME_ON_NEW -> R.drawable.blocks_icon_nav_home_on_new
      StandardIcon.BLOCKS_NAV_INBOX_OFF -> R.drawable.blocks_icon_nav_inbox_off
      StandardIcon.BLOCKS_NAV_INBOX_ON -> R.drawable.blocks_icon_nav_inbox_on
      StandardIcon.BLOCKS_NAV_LOCAL_OFF -> R.drawable.blocks_icon_nav_local_off
      StandardIcon.BLOCKS_NAV_LOCAL_ON -> R.drawable.blocks_icon_nav_local_on
      // The nav messages, notifications, post and recs icons appear here only with the _LEGACY
      // suffix, each as an OFF/ON pair.
      StandardIcon.BLOCKS_NAV_MESSAGES_OFF_LEGACY -> R.drawable.blocks_icon_nav_messages_off_legacy
      StandardIcon.BLOCKS_NAV_MESSAGES_ON_LEGACY -> R.drawable.blocks_icon_nav_messages_on_legacy
      StandardIcon.BLOCKS_NAV_MORE_OFF -> R.drawable.blocks_icon_nav_more_off
      StandardIcon.BLOCKS_NAV_MORE_OFF_LEGACY -> R.drawable.blocks_icon_nav_more_off_legacy
      StandardIcon.BLOCKS_NAV_MORE_OFF_NEW -> R.drawable.blocks_icon_nav_more_off_new
      StandardIcon.BLOCKS_NAV_MORE_ON -> R.drawable.blocks_icon_nav_more_on
      StandardIcon.BLOCKS_NAV_MORE_ON_LEGACY -> R.drawable.blocks_icon_nav_more_on_legacy
      StandardIcon.BLOCKS_NAV_MORE_ON_NEW -> R.drawable.blocks_icon_nav_more_on_new
      StandardIcon.BLOCKS_NAV_NEWS_OFF -> R.drawable.blocks_icon_nav_news_off
      StandardIcon.BLOCKS_NAV_NEWS_ON -> R.drawable.blocks_icon_nav_news_on
      StandardIcon.BLOCKS_NAV_NOTIFICATIONS_OFF_LEGACY -> R.drawable.blocks_icon_nav_notifications_off_legacy
      StandardIcon.BLOCKS_NAV_NOTIFICATIONS_ON_LEGACY -> R.drawable.blocks_icon_nav_notifications_on_legacy
      StandardIcon.BLOCKS_NAV_POST_OFF_LEGACY -> R.drawable.blocks_icon_nav_post_off_legacy
      StandardIcon.BLOCKS_NAV_POST_ON_LEGACY -> R.drawable.blocks_icon_nav_post_on_legacy
      StandardIcon.BLOCKS_NAV_RECS_OFF_LEGACY -> R.drawable.blocks_icon_nav_recs_off_legacy
      StandardIcon.BLOCKS_NAV_RECS_ON_LEGACY -> R.drawable.blocks_icon_nav_recs_on_legacy
      StandardIcon.BLOCKS_NEARBY_NEIGHBORHOODS -> R.drawable.blocks_icon_nearby_neighborhoods
      StandardIcon.BLOCKS_NEIGHBORHOOD -> R.drawable.blocks_icon_neighborhood
      StandardIcon.BLOCKS_NEIGHBORHOOD_FILLED -> R.drawable.blocks_icon_neighborhood_filled
      StandardIcon.BLOCKS_NEIGHBORS -> R.drawable.blocks_icon_neighbors
      StandardIcon.BLOCKS_NEIGHBORS_FILLED -> R.drawable.blocks_icon_neighbors_filled
      StandardIcon.BLOCKS_NEUTRAL_FILLED -> R.drawable.blocks_icon_neutral_filled
      StandardIcon.BLOCKS_NEXT -> R.drawable.blocks_icon_next
      // The notification OFF/ON icons each pair with a _BLACK form, giving four ids for two
      // states.
      StandardIcon.BLOCKS_NOTIFICATIONS_OFF -> R.drawable.blocks_icon_notifications_off
      StandardIcon.BLOCKS_NOTIFICATIONS_OFF_BLACK -> R.drawable.blocks_icon_notifications_off_black
      StandardIcon.BLOCKS_NOTIFICATIONS_ON -> R.drawable.blocks_icon_notifications_on
      StandardIcon.BLOCKS_NOTIFICATIONS_ON_BLACK -> R.drawable.blocks_icon_notifications_on_black
      StandardIcon.BLOCKS_PENCIL -> R.drawable.blocks_icon_pencil
      StandardIcon.BLOCKS_PENCIL_BLACK -> R.drawable.blocks_icon_pencil_black
      StandardIcon.BLOCKS_PERSON -> R.drawable.blocks_icon_person
      StandardIcon.BLOCKS_PERSON_BLACK -> R.drawable.blocks_icon_person_black
      StandardIcon.BLOCKS_PERSON_SMALL -> R.drawable.blocks_icon_person_small
      StandardIcon.BLOCKS_PERSON_SMALL_FILLED -> R.drawable.blocks_icon_person_small_filled
      StandardIcon.BLOCKS_PETS -> R.drawable.blocks_icon_pets
      StandardIcon.BLOCKS_PETS_FILLED -> R.drawable.blocks_icon_pets_filled
      StandardIcon.BLOCKS_PHONE -> R.drawable.blocks_icon_phone
      StandardIcon.BLOCKS_PHOTO -> R.drawable.blocks_icon_photo
      StandardIcon.BLOCKS_PHOTO_BLACK -> R.drawable.blocks_icon_photo_black
      StandardIcon.BLOCKS_PHOTO_UPLOAD -> R.drawable.blocks_icon_photo_upload
      StandardIcon.BLOCKS_PHOTO_UPLOAD_BLACK -> R.drawable.blocks_icon_photo_upload_black
      // The pin sizes (plain, MINI, SMALL) and the STRIKE form are separate drawables. Nothing is
      // scaled here, so the size comes from whichever file the constant selects.
      StandardIcon.BLOCKS_PIN -> R.drawable.blocks_icon_pin
      StandardIcon.BLOCKS_PIN_FILLED -> R.drawable.blocks_icon_pin_filled
      StandardIcon.BLOCKS_PIN_MINI -> R.drawable.blocks_icon_pin_mini
      StandardIcon.BLOCKS_PIN_SMALL -> R.drawable.blocks_icon_pin_small
      StandardIcon.BLOCKS_PIN_STRIKE -> R.drawable.blocks_icon_pin_strike
      StandardIcon.BLOCKS_PLAY -> R.drawable.blocks_icon_play
      StandardIcon.BLOCKS_POLL -> R.drawable.blocks_icon_poll
      StandardIcon.BLOCKS_POLL_BLACK -> R.drawable.blocks_icon_poll_black
      StandardIcon.BLOCKS_PREVIOUS -> R.drawable.blocks_icon_previous
      // The lock icons come in a default and a _BLUE form for both private and public, making four
      // entries in all.
      StandardIcon.BLOCKS_PRIVATE_LOCK -> R.drawable.blocks_icon_private_lock
      StandardIcon.BLOCKS_PRIVATE_LOCK_BLUE -> R.drawable.blocks_icon_private_lock_blue
      StandardIcon.BLOCKS_PROFILE -> R.drawable.blocks_icon_profile
      StandardIcon.BLOCKS_PUBLIC -> R.drawable.blocks_icon_public
      StandardIcon.BLOCKS_PUBLIC_FILLED -> R.drawable.blocks_icon_public_filled
      StandardIcon.BLOCKS_PUBLIC_LOCK -> R.drawable.blocks_icon_public_lock
      StandardIcon.BLOCKS_PUBLIC_LOCK_BLUE -> R.drawable.blocks_icon_public_lock_blue
      StandardIcon.BLOCKS_RADIO_OFF -> R.drawable.blocks_icon_radio_off
      StandardIcon.BLOCKS_RADIO_ON -> R.drawable.blocks_icon_radio_on
      StandardIcon.BLOCKS_REAL_ESTATE -> R.drawable.blocks_icon_real_estate
      StandardIcon.BLOCKS_REAL_ESTATE_BLACK -> R.drawable.blocks_icon_real_estate_black
      StandardIcon.BLOCKS_REAL_ESTATE_FILLED -> R.drawable.blocks_icon_real_estate_filled
      StandardIcon.BLOCKS_RECOMMEND -> R.drawable.blocks_icon_recommend
      StandardIcon.BLOCKS_RECOMMEND_FILLED -> R.drawable.blocks_icon_recommend_filled
      // BLOCKS_REMOVE has FILLED and RED variants. This getter applies no colour, so the RED look
      // comes only from selecting that constant.
      StandardIcon.BLOCKS_REMOVE -> R.drawable.blocks_icon_remove
      StandardIcon.BLOCKS_REMOVE_FILLED -> R.drawable.blocks_icon_remove_filled
      StandardIcon.BLOCKS_REMOVE_RED -> R.drawable.blocks_icon_remove_red
      StandardIcon.BLOCKS_REPLY -> R.drawable.blocks_icon_reply
      StandardIcon.BLOCKS_REPLY_SMALL -> R.drawable.blocks_icon_reply_small
      StandardIcon.BLOCKS_REPLY_SMALL_LEGACY -> R.drawable.blocks_icon_reply_small_legacy
      StandardIcon.BLOCKS_REPORT -> R.drawable.blocks_icon_report
      StandardIcon.BLOCKS_REPORT_FLAG_FILLED -> R.drawable.blocks_icon_report_flag_filled
      StandardIcon.BLOCKS_REPOST -> R.drawable.blocks_icon_repost
      StandardIcon.BLOCKS_ROCKET -> R.drawable.blocks_icon_rocket
      StandardIcon.BLOCKS_SAFETY -> R.drawable.blocks_icon_safety
      StandardIcon.BLOCKS_SAFETY_FILLED -> R.drawable.blocks_icon_safety_filled
      StandardIcon.BLOCKS_SEARCH -> R.drawable.blocks_icon_search
      StandardIcon.BLOCKS_SEARCH_SMALL -> R.drawable.blocks_icon_search_small
      // The seasonal map pair is separate from BLOCKS_MAP and BLOCKS_MAP_FILLED; the shared word
      // does not make them share a file.
      StandardIcon.BLOCKS_SEASONAL_MAP -> R.drawable.blocks_icon_seasonal_map
      StandardIcon.BLOCKS_SEASONAL_MAP_FILLED -> R.drawable.blocks_icon_seasonal_map_filled
      StandardIcon.BLOCKS_SETTINGS -> R.drawable.blocks_icon_settings
      StandardIcon.BLOCKS_SETTINGS_FILLED -> R.drawable.blocks_icon_settings_filled
      StandardIcon.BLOCKS_SHARE -> R.drawable.blocks_icon_share
      // Two suffixes combine here in the order NEW then BLACK, and the file name keeps that order:
      // blocks_icon_share_new_black.
      StandardIcon.BLOCKS_SHARE_NEW -> R.drawable.blocks_icon_share_new
      StandardIcon.BLOCKS_SHARE_NEW_BLACK -> R.drawable.blocks_icon_share_new_black
      StandardIcon.BLOCKS_SHIELD -> R.drawable.blocks_icon_shield
      StandardIcon.BLOCKS_SHOE -> R.drawable.blocks_icon_shoe
      StandardIcon.BLOCKS_SIGN -> R.drawable.blocks_icon_sign
      StandardIcon.BLOCKS_SIGN_FILLED -> R.drawable.blocks_icon_sign_filled
      StandardIcon.BLOCKS_SNOWMAN -> R.drawable.blocks_icon_snowman
      StandardIcon.BLOCKS_SORT -> R.drawable.blocks_icon_sort
      StandardIcon.BLOCKS_SPORTS -> R.drawable.blocks_icon_sports
      StandardIcon.BLOCKS_SPORTS_FILLED -> R.drawable.blocks_icon_sports_filled
      StandardIcon.BLOCKS_STACK -> R.drawable.blocks_icon_stack
      StandardIcon.BLOCKS_STAR -> R.drawable.blocks_icon_star
      StandardIcon.BLOCKS_STORE -> R.drawable.blocks_icon_store
      StandardIcon.BLOCKS_STORE_FILLED -> R.drawable.blocks_icon_store_filled
      StandardIcon.BLOCKS_TAG -> R.drawable.blocks_icon_tag
      StandardIcon.BLOCKS_TAG_REMOVE -> R.drawable.blocks_icon_tag_remove
      StandardIcon.BLOCKS_TAG_TORN_FILLED -> R.drawable.blocks_icon_tag_torn_filled
      StandardIcon.BLOCKS_TAKEOUT -> R.drawable.blocks_icon_takeout
      // The thank icons carry both state and style. OFF has plain, LEGACY and SUTRO forms and ON
      // has plain and LEGACY, giving five ids in total.
      StandardIcon.BLOCKS_THANK_OFF -> R.drawable.blocks_icon_thank_off
      StandardIcon.BLOCKS_THANK_OFF_LEGACY -> R.drawable.blocks_icon_thank_off_legacy
      StandardIcon.BLOCKS_THANK_OFF_SUTRO -> R.drawable.blocks_icon_thank_off_sutro
      StandardIcon.BLOCKS_THANK_ON -> R.drawable.blocks_icon_thank_on
      StandardIcon.BLOCKS_THANK_ON_LEGACY -> R.drawable.blocks_icon_thank_on_legacy
      StandardIcon.BLOCKS_TICKETS -> R.drawable.blocks_icon_tickets
      StandardIcon.BLOCKS_TICKETS_FILLED -> R.drawable.blocks_icon_tickets_filled
      StandardIcon.BLOCKS_TOOLS -> R.drawable.blocks_icon_tools
      StandardIcon.BLOCKS_TOOLS_FILLED -> R.drawable.blocks_icon_tools_filled
      StandardIcon.BLOCKS_TOP_POSTS -> R.drawable.blocks_icon_top_posts
      StandardIcon.BLOCKS_TOP_POSTS_FILLED -> R.drawable.blocks_icon_top_posts_filled
      StandardIcon.BLOCKS_TOPICS -> R.drawable.blocks_icon_topics
      StandardIcon.BLOCKS_TOPICS_FILLED -> R.drawable.blocks_icon_topics_filled
      StandardIcon.BLOCKS_TOYS -> R.drawable.blocks_icon_toys
      StandardIcon.BLOCKS_TOYS_FILLED -> R.drawable.blocks_icon_toys_filled
      StandardIcon.BLOCKS_TREATMAP_CORN -> R.drawable.blocks_icon_treatmap_corn
      StandardIcon.BLOCKS_TREATMAP_CORN_FILLED -> R.drawable.blocks_icon_treatmap_corn_filled
      StandardIcon.BLOCKS_TREE -> R.drawable.blocks_icon_tree
      // The up and down triangles are separate files rather than one drawable flipped here.
      StandardIcon.BLOCKS_TRIANGLE_DOWN_SMALL -> R.drawable.blocks_icon_triangle_down_small
      StandardIcon.BLOCKS_TRIANGLE_UP_SMALL -> R.drawable.blocks_icon_triangle_up_small
      StandardIcon.BLOCKS_UNARCHIVE -> R.drawable.blocks_icon_unarchive
      StandardIcon.BLOCKS_UNBLOCK -> R.drawable.blocks_icon_unblock
      StandardIcon.BLOCKS_UP_ARROW -> R.drawable.blocks_icon_up_arrow
      StandardIcon.BLOCKS_VIDEO -> R.drawable.blocks_icon_video
      StandardIcon.BLOCKS_VIDEO_FILLED -> R.drawable.blocks_icon_video_filled
      StandardIcon.BLOCKS_VISIBLE -> R.drawable.blocks_icon_visible
      StandardIcon.BLOCKS_VOTE_DOWN -> R.drawable.blocks_icon_vote_down
      StandardIcon.BLOCKS_VOTE_UP -> R.drawable.blocks_icon_vote_up
      // This is the last explicit branch, and new constants go above the else that follows.
      // Because that else exists, the compiler accepts the when even when a constant has no
      // branch, so a missing entry is not reported and quietly yields the transparent placeholder.
      // A constant listed twice would also compile, with only its first branch reachable.
      StandardIcon.BLOCKS_XMAS_TREE -> R.drawable.blocks_icon_xmas_tree

      // Icons without a mapping fall back to a transparent placeholder
      else -> R.drawable.transparent_icon
  }

/**
 * Turns the icon into a Drawable by passing drawableRes to ContextCompat.getDrawable, which loads
 * the resource through the given Context, so theme attributes in the drawable follow that
 * Context's theme. The id is recomputed on every call. The result is nullable because
 * ContextCompat declares it so, but thanks to the placeholder fallback an unmapped icon still gets
 * the transparent drawable's id rather than no id.
 */
internal fun StandardIcon.getDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, drawableRes)

/**
 * The drawable resource id of this icon, for callers outside this package.
 */
@DrawableRes
@JvmName("drawableResOfIcon")
fun StandardIcon.getDrawableRes(): Int = drawableRes

@DrawableRes
@JvmName("drawableResOf")
fun getDrawableRes(icon: StandardIcon): Int = icon.drawableRes
