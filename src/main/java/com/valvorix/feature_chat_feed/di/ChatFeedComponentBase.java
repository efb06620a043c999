/*
 * Declares an empty abstract class with no fields or methods to inherit.
 */
package com.valvorix.feature_chat_feed.di;

public abstract class ChatFeedComponentBase {
}
