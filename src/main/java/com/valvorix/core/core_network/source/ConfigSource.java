package com.valvorix.core.core_network.source;

/**
 * Suspending fetch of configuration without parameters.
 */
public interface ConfigSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchConfig(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
