package com.valvorix.common.common_bl.best_posts.domen;

import kotlin.coroutines.Continuation;

public interface BestPostsUseCase {
    /**
     * The type value is passed through unchanged; call this from a coroutine context.
     */
    Object getBestPosts(String type, Continuation continuation);
}
