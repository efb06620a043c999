package com.valvorix.feature.feature_profile.domain.interactor.user;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that loads the current user profile.
 */
public interface UserLoadInteractor {
    Object getUser(Continuation continuation);
}
