/*
 * Implements ProfileUserUpdateInteractor by handing the given User unchanged to editProfile on the
 * injected UserProfileInteractor and returning its result. No validation or merging of fields
 * happens here.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit.impl

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileUserUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor

class SaveProfileUseCaseImpl(
    private val profileRepository: UserProfileInteractor
) : ProfileUserUpdateInteractor {

    override suspend fun updateUser(user: User) = profileRepository.editProfile(user)

}
