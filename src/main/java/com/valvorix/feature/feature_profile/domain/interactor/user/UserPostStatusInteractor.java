package com.valvorix.feature.feature_profile.domain.interactor.user;

import com.valvorix.common.common_models.domain.posts.PostStatus;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that loads posts filtered by the given PostStatus.
 */
public interface UserPostStatusInteractor {
    Object getPostsByStatus(PostStatus postStatus, Continuation continuation);
}
