/*
 * A reply entry in the activity feed; ActivityFeedItem.create builds one for the REPLY icon type.
 */
package com.welrotra.model.activityFeed;

import com.welrotra.network.ApiConstants;

import java.util.List;

public class ActivityFeedComment extends ActivityFeedItem {

    public ActivityFeedComment(long postId,
                               ApiConstants.ContentType contentType,
                               String dateString,
                               List<MessageString> messageStrings,
                               long creationTimeStamp,
                               ApiConstants.ActivityIconType iconType) {
        // Only copies the arguments into the inherited protected fields; the message list is kept
        // by reference.
        this.postId = postId;
        this.contentType = contentType;
        this.dateString = dateString;
        this.messageStrings = messageStrings;
        this.creationTimeStamp = creationTimeStamp;
        this.iconType = iconType;
    }
}
