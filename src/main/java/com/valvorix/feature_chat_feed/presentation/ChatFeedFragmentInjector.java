/*
 * Hands a ChatFeedFragment its factory creator by writing the given dagger.Lazy straight into its
 * field, without a null check.
 */
package com.valvorix.feature_chat_feed.presentation;

public abstract class ChatFeedFragmentInjector {

  public static void injectFragment(final ChatFeedFragment fragment, final dagger.Lazy factoryCreatorProvider) {
    fragment.factoryCreator = factoryCreatorProvider;
  }
}
