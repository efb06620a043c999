/*
 * Declares the chat screen's analytics hooks as void calls keyed by a chat id or message id; the
 * send, delete and report hooks also take a type string, and trackChatEvent accepts a free-form
 * parameter.
 */
package com.valvorix.feature_chat.domain.analytics;

public interface ChatAnalytics {

  void trackScreenOpened(String chatId);
  void trackScreenClosed(String chatId);

  void trackMessageTapped(String messageId);
  void trackMessageLongPressed(String messageId);
  void trackMessageSent(String messageId, String type);
  void trackMessageDeleted(String messageId, String type);
  void trackMessageReported(String messageId, String type);
  void trackMessageCopied(String messageId);

  void trackUserProfileOpened(String chatId, String messageId);

  void trackChatScrolled(String chatId);
  void trackChatRefreshed(String chatId);

  void trackChatError(String chatId);
  void trackChatEvent(String chatId, String eventParam);
}
