package com.valvorix.core.core_network.source;

/**
 * Suspending subscription, follower and following requests for a user.
 */
public interface SubscriptionSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchSubscriptions(java.lang.String userId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchFollowers(java.lang.String userId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchFollowing(java.lang.String userId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Changes the subscription of userId to targetId.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object updateSubscription(java.lang.String userId, java.lang.String targetId,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
