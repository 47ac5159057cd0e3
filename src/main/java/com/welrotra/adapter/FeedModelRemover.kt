/*
 * Declares one callback that removes a feed model given its string id.
 */
package com.welrotra.adapter

interface FeedModelRemover {

    fun removeFeedModel(feedModelId: String)
}
