package com.valvorix.core.core_network.source;

/**
 * Suspending create, update, remove, list and check of favourites.
 */
public interface FavoriteSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object addFavorite(java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object updateFavorite(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object removeFavorite(java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchFavorites(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Checks whether an id of the given type is a favourite.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object checkFavorite(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
