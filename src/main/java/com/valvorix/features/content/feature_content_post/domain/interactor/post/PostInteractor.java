package com.valvorix.features.content.feature_content_post.domain.interactor.post;

import kotlinx.coroutines.flow.c;

public interface PostInteractor {
    /**
     * Returns a kotlinx flow for the post identified by the two strings.
     */
    c loadPost(String str, String extra);
}
