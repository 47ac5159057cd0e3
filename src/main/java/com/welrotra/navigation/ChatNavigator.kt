package com.welrotra.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import io.reactivex.Single
import java.util.Locale

interface ChatNavigator {
  fun privateMessageActivityClass(): Class<out Activity> = TODO()
  fun chatPostActivityClass(): Class<out Activity> = TODO()
  fun chatInboxIntent(context: Context): Intent = TODO()
  fun composePost(context: Context) {
    TODO()
  }
  fun chatConversationIntent(
    context: Context,
    trackingSource: String,
    bundle: Bundle?,
    url: String
  ): Intent = TODO()

  /**
   * badgeCount delivers one value through an RxJava Single, while cachedBadgeCount answers at once
   * and may return null.
   */
  fun badgeCount(): Single<Int> = TODO()
  fun cachedBadgeCount(): Int? = TODO()

  companion object {
    const val POST_FLOW = "post_flow"
    const val SOURCE = "source"
    const val POST_ID = "postId"
    const val EXTRA_GROUP_ID = "extra_group_id"
    const val PRIVATE_MESSAGE_POST_ID = "privateMessagePostId"
    const val PRIVATE_MESSAGE_PROFILE_ID = "profileId"
    const val PRIVATE_MESSAGE_SUBJECT = "subject"
    const val PRIVATE_MESSAGE_CLASSIFIED_ID = "privateMessageClassifiedId"
    const val PRIVATE_MESSAGE_PROMO = "privateMessagePromo"
    const val POST_BODY = "body"
    // Distinct from EDIT_CATEGORY_REQUEST (713), so a returned result can be told apart by request
    // code.
    const val EDIT_POST_REQUEST = 714
    const val RECIPIENT_AUTHOR_TYPE = "recipient_author_type"
    const val URGENT_ALERT = "urgentAlert"
    const val PAGE_OWNER_ID = "pageOwnerId"
    const val IS_RECIPIENT_ID_PAGE_ID = "isRecipientIdPageId"
    const val IS_FROM_SPONSORED_POST = "isFromSponsoredPost"
    const val IS_FROM_REAL_ESTATE_PROMO = "isFromRealEstatePromo"
    const val WELCOME_MESSAGE_RECIPIENT_ID = "welcome_message_recipient_id"
    const val WELCOME_MESSAGE_INTERACTION_ID = "welcome_message_interaction_id"
    const val CATEGORY_BUNDLE_KEY = "categoryBundleKey"
    const val EDIT_CATEGORY_REQUEST = 713

    /**
     * Returns the lowercased last path segment of [uri] if it only holds hex digits and dashes.
     */
    fun getThreadId(uri: Uri?): String? {
      // The segment is lowercased before matching, so uppercase hex passes. For example, a path
      // ending in AB-12 yields ab-12, while a segment containing g or an underscore yields null.
      return uri?.lastPathSegment?.lowercase(Locale.getDefault())?.run {
        if (matches(Regex("[0-9a-f-]*"))) this else null
      }
    }
  }

  enum class PostFlow {
    DEFAULT_FLOW,
    PRIVATE_MESSAGE,
    PRIVATE_MESSAGE_FROM_DIRECTORY
  }
}
