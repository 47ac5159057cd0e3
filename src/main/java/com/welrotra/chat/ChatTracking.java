/*
 * Shared string keys and values for chat tracking extras: an id key, an unread-flag key, and a
 * source key with four source values.
 */
package com.welrotra.chat;

public class ChatTracking {

  public static final String CHAT_ID = "chat_id";
  public static final String CHAT_HAS_UNREAD_MESSAGES = "has_unread_messages";

  public static final String CHAT_SOURCE = "source";
  public static final String SOURCE_ARCHIVE = "archive";
  public static final String SOURCE_INBOX = "inbox";
  public static final String SOURCE_PUSH_NOTIFICATION = "push_notification";
  public static final String SOURCE_DEEP_LINK = "deep_link";
}
