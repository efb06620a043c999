package com.valvorix.core.core_network.source;

/**
 * Suspending detail fetch by id and type string.
 */
public interface DetailSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchDetails(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
