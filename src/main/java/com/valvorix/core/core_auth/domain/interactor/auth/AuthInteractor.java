package com.valvorix.core.core_auth.domain.interactor.auth;

import kotlin.coroutines.Continuation;

public interface AuthInteractor {
    /**
     * Kotlin suspend functions as seen from Java: the trailing Continuation resumes the caller,
     * and the Object return is either the result or a suspension marker.
     */
    public Object signInWithEmail(String email, Continuation continuation);

    public Object signInWithGoogle(String token, Continuation continuation);

    public Object signInWithVk(String token, Continuation continuation);

    public Object signUpWithEmail(String email, Continuation continuation);

    /**
     * Takes the email and a password, unlike AuthRepository.sendPasswordReset, which takes only
     * the email.
     */
    public Object resetPassword(String email, String password, Continuation continuation);

    public Object sendVerificationEmail(Continuation continuation);

    public Object changePassword(String oldPassword, String newPassword, Continuation continuation);

    public Object signOut(Continuation continuation);

    public Object deleteAccount(Continuation continuation);
}
