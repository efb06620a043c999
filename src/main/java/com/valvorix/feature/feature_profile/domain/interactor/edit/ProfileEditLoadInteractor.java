package com.valvorix.feature.feature_profile.domain.interactor.edit;

import kotlin.coroutines.Continuation;

/**
 * Suspending load of the data shown on the edit-profile screen.
 */
public interface ProfileEditLoadInteractor {
    Object loadEditData(Continuation continuation);
}
