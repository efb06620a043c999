package com.valvorix.feature.feature_profile.domain.interactor.user;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that loads a user by name.
 */
public interface UserNameInteractor {
    Object getUserByName(String str, Continuation continuation);
}
