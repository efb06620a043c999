package com.valvorix.feature.feature_profile.domain.interactor.edit;

import com.valvorix.common.common_models.domain.user.User;

import kotlin.coroutines.Continuation;

/**
 * Suspending update of the whole User object.
 */
public interface ProfileUserUpdateInteractor {
    Object updateUser(User user, Continuation continuation);
}
