/*
 * Lists where a business-tag or recommendation interaction started. Each constant carries the text
 * that TagBusinessTracking sends under track_type. Some texts differ from the constant names:
 * FROM_CATEGORY sends "category_recommend_business" and FROM_NAB_FAVS_LANDING sends
 * "recommend_business".
 */
package com.welrotra.recommendations.analytic;

public enum TrackType {
  ADD_COMMENT("add_comment"),
  ENTITY_RECOMMEND_BUTTON("entity_recommend_button"),
  TAG_POST_WITH_BUSINESS("tag_post_with_business"),
  TAG_POST_WITH_BUSINESS_OTHER_USER("tag_post_with_business_other_user"),
  TAG_COMMENT_WITH_BUSINESS("tag_comment_with_business"),
  TAG_COMMENT_WITH_BUSINESS_PROMPTED("tag_comment_with_business_prompted"),
  TAG_COMMENT_WITH_BUSINESS_OTHER_USER("tag_comment_with_business_other_user"),
  FROM_CATEGORY("category_recommend_business"),
  FROM_NAB_FAVS_LANDING("recommend_business"),
  SPONSORED_POST_RECOMMEND("sponsored_posts_recommend");

  public final String value;

  TrackType(String value) {
    this.value = value;
  }
}
