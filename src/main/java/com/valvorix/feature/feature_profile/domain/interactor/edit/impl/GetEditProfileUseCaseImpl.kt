/*
 * Implements ProfileEditLoadInteractor with one call: loadEditData returns whatever loadUploadUrl
 * on the injected UserProfileInteractor returns, with no changes and no caching.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit.impl

import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileEditLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor

class GetEditProfileUseCaseImpl(
    private val repository: UserProfileInteractor
) : ProfileEditLoadInteractor {

    override suspend fun loadEditData() = repository.loadUploadUrl()

}
