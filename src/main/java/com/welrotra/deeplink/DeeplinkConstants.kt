/*
 * Holds the intent flag, extra key, query parameter names and action property values that
 * deep-link handling shares as string constants.
 */
package com.welrotra.deeplink

object DeeplinkConstants {
    const val IS_DEEP_LINK_ACTION = "IS_DEEP_LINK_ACTION"
    const val DEEP_LINK_URI_KEY = "uri"
    const val DeepLinkURLActionKey = "action"

    const val DeepLinkURLSourceEmailIdKey = "ct"

    const val DeepLinkURLSourceURLKey = "source_url"

    const val DeepLinkActionPropertyPost = "post"

    const val DeepLinkActionPropertyMar = "mar"

    const val DeepLinkActionPropertyComment = "comment"
}
