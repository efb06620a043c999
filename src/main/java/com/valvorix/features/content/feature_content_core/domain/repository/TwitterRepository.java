package com.valvorix.features.content.feature_content_core.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * Suspend fetch keyed only by the tweet URL string.
 */
public abstract interface TwitterRepository {
  public abstract Object fetchTweet(String url, Continuation continuation);
}
