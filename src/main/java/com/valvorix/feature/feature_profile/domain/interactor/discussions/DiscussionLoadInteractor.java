package com.valvorix.feature.feature_profile.domain.interactor.discussions;

import kotlin.coroutines.Continuation;

/**
 * Suspending load of comments for the given discussion.
 */
public interface DiscussionLoadInteractor {
    Object loadDiscussionComments(String str, Continuation continuation);
}
