package com.valvorix.core.core_network.source;

/**
 * Suspending profile fetch, update and delete.
 */
public interface ProfileSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchProfile(java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchProfileStats(java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * The feed is paged by cursor and scoped to a season.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchProfileFeed(java.lang.String id, java.lang.String seasonId,
            java.lang.String cursor, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object updateProfile(java.lang.String id, java.lang.String value,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Sends the avatar as a string together with a type.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object updateAvatar(java.lang.String id, java.lang.String avatar,
            java.lang.String type, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object deleteProfile(java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
