/*
 * Maps each kind of news feed list item to a fixed integer, which getValue exposes and getType
 * turns back into the constant.
 */
package com.welrotra.feedmodel;

public enum NewsFeedRecyclerViewItemType {

  PILOT_ENGAGEMENT_PROMPT(79),
  ACCOUNT_MESSAGE_BANNER(80),
  PROMO_POST(91),
  COMMENT(95),
  PROMPT_RECOMMENDATIONS(100),
  CLASSIFIED_SINGLE_ITEM(102),
  CLASSIFIED_CONTENT_PROMO(103),
  OFFERS_PROMO(106),
  GAM_AD(108),
  GAM_IS_LOADING(110),
  HOME_DASHBOARD_PROMO(111),
  SEE_REPLIES(113),
  SEE_MORE_REPLIES(114),
  COMMENT_IS_LOADING(115),
  FEED_IS_LOADING(116),
  NEXT_PAGE_IS_LOADING(117),
  REAL_ESTATE_LEAD_GEN_TIPS_PROMO(118),
  PREFILLED_QUESTIONS_PROMO(119),
  USER_GROUP_DETAIL_PAGE_HEADER(120),
  USER_GROUP_DETAIL_PAGE_INFO(121),
  USER_GROUP_DETAIL_PAGE_MEMBER(122),

  /**
   * Basic post type.
   */
  BASIC_POST(10001),

  CAROUSEL_ROLLUP(10003),

  GENERIC_ITEM(10004),

  LIST_ROLLUP(10005),

  GRID_ROLLUP(10006),

  GRID_TEXT_IMAGE_CARD_ROLLUP(10007),

  BUSINESS_REPLY(-1),
  REAL_ESTATE_LISTINGS(-5),
  CHANNEL_PROMO(-6),
  CONVERT_POST_TO_GROUP(-9),

  /**
   * Represents a tombstone
   */
  TOMBSTONE(-10),

  DIVIDER(63202);


  private int mValue;


  NewsFeedRecyclerViewItemType(int i) {
    mValue = i;
  }

  public int getValue() {
    return mValue;
  }

  /**
   * @return null if we can't find the type that is mapping to the value.
   */
  public static NewsFeedRecyclerViewItemType getType(int value) {
    // Scans every constant in declaration order and returns the first whose value matches; all
    // values are distinct, so a match is unique. For example, getType(10003) yields
    // CAROUSEL_ROLLUP, while a value with no constant, such as 0, falls through to null, so
    // callers must handle null.
    for (NewsFeedRecyclerViewItemType type : NewsFeedRecyclerViewItemType.values()) {
      if (type.getValue() == value) {
        return type;
      }
    }
    return null;
  }



}
