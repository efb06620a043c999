package com.valvorix.feature.feature_profile.domain.interactor.discussions;

import kotlin.coroutines.Continuation;

/**
 * Suspending load of one comments page; the long selects the page.
 */
public interface DiscussionCommentsPageInteractor {
    Object loadCommentsPage(String str, long j, Continuation continuation);
}
