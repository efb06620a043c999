package com.valvorix.core.core_network.source;

/**
 * Suspending login and registration.
 */
public interface AuthSource {

    /**
     * A token is sent with the username and password.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object login(java.lang.String username, java.lang.String password,
            java.lang.String token, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object register(java.lang.String email, java.lang.String password,
            java.lang.String name, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
