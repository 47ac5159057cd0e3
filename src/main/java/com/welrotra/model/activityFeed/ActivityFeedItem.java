/*
 * Parses a JSON array of activity-feed entries into typed items. create reads each object's post
 * id, millisecond timestamp, content type and message parts, and turns the timestamp into a
 * relative date string. It then picks the subclass from the icon type: post, comment or like.
 * Entries whose icon type is 0, missing, or not one of the listed cases are dropped. The
 * subclasses only fill the protected fields declared here, and isValid checks them afterwards.
 */
package com.welrotra.model.activityFeed;

import android.content.Context;

import com.welrotra.application.AppContext;
import com.welrotra.core.util.DateUtil;
import com.welrotra.network.ApiConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityFeedItem {

    // Json representation
    private static final String MESSAGE_PARTS_JSON_KEY = "message_parts";
    private static final String CREATION_DATE_JSON_KEY = "creation_date";
    private static final String POST_ID_JSON_KEY = "post_id";
    private static final String ICON_TYPE_JSON_KEY = "icon_type";
    private static final String TYPE_JSON_KEY = "type";
    private static final String TEXT_JSON_KEY = "text";
    private static final String FORMAT_TAG_JSON_KEY = "format_tag";

    // Item contents
    protected long postId;
    protected String dateString;
    protected List<MessageString> messageStrings;
    protected long creationTimeStamp;
    protected ApiConstants.ActivityIconType iconType;
    protected ApiConstants.ContentType contentType;

    public static List<ActivityFeedItem> create(JSONArray results) throws JSONException {
        if (results == null) {
            // A null array gives an empty immutable list, so callers must not add to the result.
            return Collections.emptyList();
        }

        List<ActivityFeedItem> activityFeedItems = new ArrayList<>();
        JSONObject feedItem;
        for (int i = 0, resultsLength = results.length(); i < resultsLength; i++) {
            // getJSONObject throws if an element is not an object, which aborts the whole parse
            // instead of skipping that entry.
            feedItem = results.getJSONObject(i);
            // optLong returns 0 when the key is absent, and such items later fail isValid.
            long postId = feedItem.optLong(POST_ID_JSON_KEY);
            long creationTimeStamp = feedItem.optLong(CREATION_DATE_JSON_KEY);
            String dateString = null;
            Context context = AppContext.getService(AppContext.ServiceType.CONTEXT);
            // A missing or non-positive creation_date leaves dateString null, which also makes
            // isValid false.
            if (creationTimeStamp > 0) {
                // creation date is in milliseconds
                dateString = DateUtil.getRelativeTimestampString(context.getResources(),
                        creationTimeStamp / 1000L, false);
            }

            // optInt gives 0 for a missing key, so entries without an icon type are skipped by the
            // check below.
            int iconTypeVal = feedItem.optInt(ICON_TYPE_JSON_KEY);

            ApiConstants.ContentType contentType =
                    ApiConstants.ContentType.createContentType(feedItem.optInt(TYPE_JSON_KEY));

            List<MessageString> tmp_message_strings = new ArrayList<>();
            JSONArray message_parts = feedItem.optJSONArray(MESSAGE_PARTS_JSON_KEY);
            if (message_parts != null) {
                // getString and getInt throw when text or format_tag is missing, so one malformed
                // part fails the whole call.
                for (int j = 0; j < message_parts.length(); j++) {
                    JSONObject message_part = message_parts.getJSONObject(j);
                    MessageString msg = new ActivityFeedItem.MessageString(message_part
                            .getString(TEXT_JSON_KEY), message_part.getInt(FORMAT_TAG_JSON_KEY));
                    tmp_message_strings.add(msg);
                }
            }
            if (iconTypeVal != 0) {
                ApiConstants.ActivityIconType iconType =
                        ApiConstants.ActivityIconType.createFeedIconType(iconTypeVal);
                // Icon types with no case here add nothing, so the entry is silently left out of
                // the result.
                switch (iconType) {
                    case USER_POST:
                    case GROUP_POST:
                    case EVENT_POST:
                    case POLL_POST:
                        // All four post-style icon types build the same ActivityFeedPost class;
                        // only the stored iconType tells them apart.
                        ActivityFeedPost post = new ActivityFeedPost(postId, contentType, dateString,
                                tmp_message_strings, creationTimeStamp, iconType);
                        activityFeedItems.add(post);
                        break;
                    case REPLY:
                        ActivityFeedComment comment = new ActivityFeedComment(postId, contentType,
                                dateString, tmp_message_strings, creationTimeStamp, iconType);
                        activityFeedItems.add(comment);
                        break;
                    case THANK:
                        ActivityFeedLike like = new ActivityFeedLike(postId, contentType,
                                dateString, tmp_message_strings, creationTimeStamp, iconType);
                        activityFeedItems.add(like);
                        break;
                }
            }
        }
        return activityFeedItems;
    }

    /**
     * postId is boxed into a Long, so the returned value is never null.
     */
    public Long getPostId() {
        return postId;
    }

    public ApiConstants.ActivityIconType getIconType() {
        return iconType;
    }

    public String getDateString() {
        return dateString;
    }

    public List<ActivityFeedItem.MessageString> getMessageStrings() {
        return messageStrings;
    }

    public long getCreationTimeStamp() {
        return creationTimeStamp;
    }

    public ApiConstants.ContentType getContentType() {
        return contentType;
    }

    public boolean isValid() {
        // A true result needs a positive post id, a resolved icon type and a date string.
        return postId > 0 && iconType != null && dateString != null;
    }

    /**
     * One formatted fragment of a feed message; the integer format tag is converted to a
     * FormatStyle once, at construction.
     */
    public static class MessageString {
        private String message;
        private ApiConstants.FormatStyle style;

        public MessageString(String message, int style) {
            this.message = message;
            this.style = ApiConstants.FormatStyle.getType(style);
        }

        public String getMessage() {
            return message;
        }

        public ApiConstants.FormatStyle getStyle() {

            return style;
        }
    }
}
