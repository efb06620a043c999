package com.valvorix.features.feed.feature_feed_post.domain.interactor.container;

import com.valvorix.common.common_models.domain.Sport;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.c;

public interface PostsContainerInteractor {
    c observeContainer(String str);

    /**
     * Suspending call that takes a Continuation. Its result comes back as Object.
     */
    Object updateContainer(Sport sport, Continuation continuation);
}
