package com.valvorix.core.core_network.source;

/**
 * Suspending toggle of an enabled state per platform name and team.
 */
public interface ToggleSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object setEnabled(java.lang.String platformName, boolean isEnabled,
            java.lang.String teamId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
