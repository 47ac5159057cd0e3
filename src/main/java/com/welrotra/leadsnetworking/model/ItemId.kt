/*
 * Lists the item identifiers, each paired with a lowercase snake_case string in id. isLead picks
 * out exactly three of them (WELCOME_TEAM, COMMUNITY_REVIEW, LEAD_TOOLS), and every other constant
 * returns false.
 */
package com.welrotra.leadsnetworking.model

/**
 * The constant names are uppercase while id holds the lowercase form, so valueOf("welcome_team")
 * fails. Matching a string means comparing it against id.
 */
enum class ItemId(val id: String) {
  NEWS_AND_ANNOUNCEMENTS("news_and_announcements"),

  WELCOME_TEAM("welcome_team"),

  COMMUNITY_REVIEW("community_review"),

  LEAD_TOOLS("lead_tools"),

  NEWS_FEED("news_feed"),

  REPORTED_CONTENT("reported_content"),

  WELCOME_MESSAGE("welcome_message"),

  NATIONAL_LEADS_FORUM("national_leads_forum"),

  COMMUNITY_GUIDELINES("community_guidelines"),

  HELP_CENTER("help_center"),

  NEARBY_LEADS_GROUP("nearby_leads_group"),

  RESPECTFUL_CONVERSATIONS("respectful_conversations"),

  WELCOME_MESSAGE_TEMPLATE("welcome_message_template"),

  WELCOME_TEAM_GUIDE("welcome_team_guide"),

  COMPLETE_PROFILE("complete_profile"),

  SHARE_INVITE_LINK("share_invite_link"),

  INVITATION_LETTERS("invitation_letters"),

  INVITE_VIA_EMAIL("invite_via_email"),

  TOP_INVITERS("top_inviters"),

  YOUR_INVITATIONS("your_invitations"),

  REPORTED_CONTENT_HISTORY("reported_content_history"),

  GUIDELINE_UPDATE("guideline_update"),

  NEW_ONLINE_COURSE("new_online_course"),

  LEARN_ABOUT_MODERATION("learn_about_moderation"),

  NEARBY_REVIEWERS_GROUP("nearby_reviewers_group"),

  POLITICS_MODERATION_TOOLKIT("politics_moderation_toolkit"),

  /**
   * The semicolon closes the constant list so that the member function can follow.
   */
  STATE_LEADS_GROUP("state_leads_group");

  /**
   * Whether this item is one of the Lead row items.
   */
  fun isLead(): Boolean =
    this == WELCOME_TEAM || this == COMMUNITY_REVIEW || this == LEAD_TOOLS
}
