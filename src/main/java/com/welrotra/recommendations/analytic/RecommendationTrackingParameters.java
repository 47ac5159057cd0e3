/*
 * Collects the string keys and values used as analytics parameters for recommendation and
 * business-tagging events. Most constants are map keys. A few are fixed values meant for a
 * particular key: SCOPE_RECOMMENDATIONS for SCOPE, and the two bucket values for
 * APPROVE_SUGGESTED_BUSINESS_BUCKET. Each string is what gets sent, so renaming a constant is
 * harmless but changing its text changes the recorded data.
 */
package com.welrotra.recommendations.analytic;

public class RecommendationTrackingParameters {

  public static final String BUSINESS_TYPE = "business_type";
  public static final String DEEP_LINK = "deep_link";
  public static final String PROMO = "promo";

  public static final String CHANNEL_ID = "channel_id";
  public static final String TOPIC_ID = "topic_id";
  public static final String COMMENT = "comment";
  public static final String SEARCH_TERM = "search_term";
  public static final String HAS_NEW_CONTENT = "has_new_content";

  /**
   * SCOPE is a key and SCOPE_RECOMMENDATIONS is a value meant to be paired with it.
   */
  public static final String SCOPE = "scope";
  public static final String SCOPE_RECOMMENDATIONS = "recommendations";

  public static final String CONTEXT_BUSINESS_TOPICS_PAGE = "business_topics_page";

  public static final String SOURCE = "source";

  /**
   * This is the same text as TagBusinessTracking.PAGE_ID. Either constant fills the same map slot,
   * so supplying both in one map duplicates the key.
   */
  public static final String PAGE_ID = "page_id";
  public static final String DUP_PAGE_ID = "dup_page_id";

  public static final String CONTENT_TYPE = "content_type";
  public static final String CHANNEL_NAME = "channel_name";

  public static final String CONTENT_ID = "content_id";

  public static final String BUSINESS_DETECTED = "business_detected";
  public static final String ACCEPT_SUGGESTION = "accept_suggestion";
  public static final String SUGGESTED_BUSINESS = "suggested_business";
  public static final String SHARE_WITH_OWNERS = "share_with_owners";
  /**
   * The expected values for this key are APPROVE_SUGGESTED_BUSINESS_BUCKET_WITH_YES or
   * APPROVE_SUGGESTED_BUSINESS_BUCKET_WITHOUT_YES.
   */
  public static final String APPROVE_SUGGESTED_BUSINESS_BUCKET = "approve_suggested_business_bucket";
  public static final String APPROVE_SUGGESTED_BUSINESS_BUCKET_WITH_YES = "with_yes";
  public static final String APPROVE_SUGGESTED_BUSINESS_BUCKET_WITHOUT_YES = "without_yes";

  public static final String PUSH_NOTIFICATION = "push_notification";

  public static final String POST = "post";
  public static final String FEED = "feed";
}
