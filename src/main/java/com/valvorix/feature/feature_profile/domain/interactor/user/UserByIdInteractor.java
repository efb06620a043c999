package com.valvorix.feature.feature_profile.domain.interactor.user;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that loads a user by id.
 */
public interface UserByIdInteractor {
    Object getUserById(String str, Continuation continuation);
}
