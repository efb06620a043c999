package com.valvorix.feature.feature_profile.domain.interactor.user;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that loads a page of users from two ints.
 */
public interface UserPagingInteractor {
    Object getUserPage(int i, int i2, Continuation continuation);
}
