package com.valvorix.core.core_auth.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * Suspend functions in Java form, like AuthInteractor, where each Object return may be a
 * suspension marker.
 */
public interface AuthRepository {
    public Object signIn(String token, Continuation continuation);

    public Object signUp(String email, Continuation continuation);

    public Object updatePassword(String currentPassword, String newPassword, Continuation continuation);

    /**
     * Takes only the email. The password is set elsewhere.
     */
    public Object sendPasswordReset(String email, Continuation continuation);
}
