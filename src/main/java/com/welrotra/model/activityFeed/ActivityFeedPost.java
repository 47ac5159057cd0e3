/*
 * A post entry in the activity feed, built for the USER_POST, GROUP_POST, EVENT_POST and POLL_POST
 * icon types.
 */
package com.welrotra.model.activityFeed;

import com.welrotra.network.ApiConstants;

import java.util.List;

public class ActivityFeedPost extends ActivityFeedItem {

    public ActivityFeedPost(long postId,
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
