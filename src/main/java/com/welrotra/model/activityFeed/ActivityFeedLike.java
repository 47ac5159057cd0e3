/*
 * A thank entry in the activity feed; ActivityFeedItem.create builds one for the THANK icon type.
 */
package com.welrotra.model.activityFeed;

import com.welrotra.network.ApiConstants;

import java.util.List;

public class ActivityFeedLike extends ActivityFeedItem {

    public ActivityFeedLike(long postId,
                            ApiConstants.ContentType type,
                            String cachedDateString,
                            List<MessageString> msgString,
                            long timestamp,
                            ApiConstants.ActivityIconType feedType) {
        // Only copies the arguments into the inherited fields; the message list is kept by
        // reference.
        this.postId = postId;
        this.contentType = type;
        this.dateString = cachedDateString;
        this.messageStrings = msgString;
        this.creationTimeStamp = timestamp;
        this.iconType = feedType;
    }
}
