/*
 * Holds the string keys under which push payload values, and values put on intents opened from a
 * notification, are stored and read. Every member is a public static final String, so both sides
 * of a payload must use the same constant for a value to be found, and lookups by these keys are
 * case-sensitive.
 */
package com.welrotra.constant;

/**
 * Keys for values associated with push payloads.
 */
public class PayloadKeys {
    /**
     * Private so the class is never instantiated; all of its members are static constants reached
     * through the class name.
     */
    private PayloadKeys() {
        // Hide the constructor.
    }

    // From push messages
    public static final String PAYLOAD_KEY_TYPE = "type";
    public static final String PAYLOAD_KEY_CONTENT_ID = "cid";
    public static final String PAYLOAD_KEY_CONTENT_ID_ABSOLUTE = "content_id";
    public static final String PAYLOAD_KEY_URL = "url";
    public static final String PAYLOAD_KEY_COMMENT_ID = "comment_id";
    public static final String PAYLOAD_KEY_TYPE_ID = "type_id";
    public static final String PAYLOAD_KEY_EXTRA = "extra";
    public static final String PAYLOAD_KEY_MESSAGE = "message";

    /**
     * Shares the string "title" with the message conversation title key below, so reading either
     * key returns the same payload entry.
     */
    public static final String PAYLOAD_KEY_TITLE = "title";
    public static final String PAYLOAD_KEY_CONTENT_TEXT = "body";
    public static final String PAYLOAD_KEY_SUMMARY_TEXT = "summary_text";
    /**
     * The short "nuid" and the longer "notification_uid" on the next line are separate keys; a
     * value stored under one is not found under the other.
     */
    public static final String PAYLOAD_KEY_NOTIFICATION_UID = "nuid";
    public static final String PAYLOAD_KEY_NOTIFICATION_UID_ABSOLUTE = "notification_uid";
    public static final String PAYLOAD_KEY_NOTIFICATION_TYPE = "notification_type";
    public static final String PAYLOAD_KEY_SERVER_PAYLOAD = "server_payload";
    // Message conversation
    public static final String PAYLOAD_KEY_MESSAGE_CONVERSATION_TITLE = "title";

    // Icon / Large image url
    public static final String PAYLOAD_KEY_ICON_IMAGE_URL = "icon_image_url";
    public static final String PAYLOAD_KEY_LARGE_IMAGE_URL = "large_image_url";

    public static final String PAYLOAD_KEY_NOTIFICATION_ACTION_ID = "notification_action_id";

    public static final String PAYLOAD_KEY_DEEP_LINK_ACTION = "deep_link_action";

    public static final String PAYLOAD_KEY_IMPRESSION_TICKET = "it";

    // Key for collapsing on a set id
    public static final String PAYLOAD_KEY_NOTIFICATION_COLLAPSE_ID = "collapse_id";

    // Message keys
    public static final String PAYLOAD_KEY_MESSAGE_SENDER_NAME = "sender_name";
    public static final String PAYLOAD_KEY_MESSAGE_EXTRAS = "private_message_extras";

    // Tracking key
    public static final String PAYLOAD_KEY_TRACKING_NAME = "tracking_name";

    // push data timestamp key
    public static final String PAYLOAD_KEY_TIMESTAMP = "timestamp";

    // Identifies the origin of an intent
    public static final String FROM_GCM_NOTIFICATION = "FROM_GCM_NOTIFICATION";
    public static final String ROUTED_FROM_GCM_THROUGH_DEEPLINK = "routed_from_gcm_through_deeplink";

    /**
     * The stored string is "NOTIFICATION_TYPE", which differs from "notification_type" above only
     * in case, so the two keys never match each other.
     */
    public static final String NOTIFICATION_ID = "NOTIFICATION_TYPE";
    public static final String TARGET_ACTIVITY = "TARGET_ACTIVITY";
    public static final String IS_SPONSORED_POST = "IS_SPONSORED_POST";
    public static final String IS_SOCIAL_AD = "IS_SOCIAL_AD";
    public static final String IS_SOCIAL_AD_ID = "IS_SOCIAL_AD_ID";
    /**
     * The value "IS_SEARCH_CONTENT" does not follow the constant's name, so callers must use the
     * constant rather than spell the key from its name.
     */
    public static final String IS_FROM_CONTENT_SEARCH = "IS_SEARCH_CONTENT";
    public static final String FORCE_LOAD_STORY = "FORCE_LOAD_STORY";
    public static final String RECOMMENDED = "RECOMMENDED";
    public static final String SHOW_POST_SUBSCRIPTION_ACTION_BANNER = "SHOW_POST_SUBSCRIPTION_ACTION_BANNER";
    public static final String SHOW_UNRECOMMEND_AND_UNTAG_BUSINESS_DIALOG = "SHOW_UNRECOMMEND_AND_UNTAG_BUSINESS_DIALOG";
}
