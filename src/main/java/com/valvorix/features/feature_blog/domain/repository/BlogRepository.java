package com.valvorix.features.feature_blog.domain.repository;

import kotlin.coroutines.Continuation;

public interface BlogRepository {

    /**
     * Takes a continuation, so it is a suspend call returning its result through completion.
     */
    Object getBlogPosts(String blogId, String sortType, int offset, int limit, String search, Continuation completion);

    Object getBlog(String blogId, Continuation completion);
}
