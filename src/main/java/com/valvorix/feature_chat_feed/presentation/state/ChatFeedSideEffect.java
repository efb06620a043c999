/*
 * Declares the one-off effects the chat feed view model can post to its screen; the only effect
 * shown, Initial, carries no data and exists as one shared instance.
 */
package com.valvorix.feature_chat_feed.presentation.state;

public interface ChatFeedSideEffect {

  /**
   * Stateless starting state, shared through a single instance.
   */
  public static final class Initial implements ChatFeedSideEffect {

    public static final Initial INSTANCE = new Initial();

    /**
     * Private so that INSTANCE stays the only Initial.
     */
    private Initial() {
    }
  }
}
