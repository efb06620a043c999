package com.valvorix.feature.feature_profile.domain.interactor.user;

import com.valvorix.common.common_models.domain.posts.PostStatus;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that loads a user's posts, paged by two ints and filtered by status.
 */
public interface UserPostsInteractor {
    Object getUserPosts(String str, int i, int i2, PostStatus postStatus, Continuation continuation);
}
