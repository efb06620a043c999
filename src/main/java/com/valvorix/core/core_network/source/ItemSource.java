package com.valvorix.core.core_network.source;

import com.valvorix.core.core_network.models.FeedIntent;

/**
 * Suspending cursor-paged item fetch driven by a FeedIntent.
 */
public interface ItemSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchItems(FeedIntent params, java.lang.String cursor,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
