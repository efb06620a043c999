package com.valvorix.core.core_network.source;

/**
 * Suspending fetch of a single poll by id.
 */
public interface PollSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchPoll(java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
