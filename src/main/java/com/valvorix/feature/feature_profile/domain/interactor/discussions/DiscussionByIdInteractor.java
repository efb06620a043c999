package com.valvorix.feature.feature_profile.domain.interactor.discussions;

import kotlin.coroutines.Continuation;

/**
 * Suspending lookup of a discussion by its id.
 */
public interface DiscussionByIdInteractor {
    Object getDiscussion(String str, Continuation continuation);
}
