package com.valvorix.common.common_bl.best_posts.domen;

import kotlin.coroutines.Continuation;

public interface BestPostsRepository {
    /**
     * The type value is passed through unchanged.
     */
    Object loadBestPosts(String type, Continuation continuation);
}
