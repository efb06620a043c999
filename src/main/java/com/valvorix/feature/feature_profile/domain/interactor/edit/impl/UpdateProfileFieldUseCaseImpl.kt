/*
 * Implements ProfileFieldUpdateInteractor by passing field and value, in that order, to
 * uploadImage on the injected UserProfileInteractor and returning its result untouched. Both are
 * plain strings and are not checked here.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit.impl

import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileFieldUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor

class UpdateProfileFieldUseCaseImpl(
    private val repository: UserProfileInteractor
) : ProfileFieldUpdateInteractor {

    override suspend fun updateField(field: String, value: String) =
        repository.uploadImage(field, value)

}
