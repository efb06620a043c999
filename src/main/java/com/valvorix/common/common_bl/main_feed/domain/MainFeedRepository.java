package com.valvorix.common.common_bl.main_feed.domain;

import kotlin.coroutines.Continuation;

/**
 * Same signature as the use case; the use case is built on top of this repository.
 */
public interface MainFeedRepository {

    Object loadFeed(final String timeZone, int pageNumber, int pageSize, final Continuation continuation);

}
