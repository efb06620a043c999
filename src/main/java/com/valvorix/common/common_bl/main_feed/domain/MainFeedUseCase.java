package com.valvorix.common.common_bl.main_feed.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending entry point: the trailing continuation means the result may be delivered
 * asynchronously.
 */
public interface MainFeedUseCase {

    Object loadFeed(final String timeZone, int pageNumber, int pageSize, final Continuation continuation);

}
