package com.valvorix.features.content.feature_content_post.domain.repository;

import kotlin.coroutines.Continuation;

public interface PostRepository {
    /**
     * Suspending-style load: the Continuation parameter means Kotlin callers call it as a suspend
     * function, and the result type is left as Object.
     */
    Object loadPost(String str, String extra, Continuation continuation);
}
