package com.valvorix.core.core_network.source;

/**
 * Suspending user fetches and updates.
 */
public interface UserSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchUser(java.lang.String userId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchUserStats(java.lang.String userId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Writes a single string value for the user.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object updateUser(java.lang.String userId, java.lang.String value,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
