/*
 * Builds the header's error, loading and success states. Each sets only its own fields and the
 * defaults clear the rest, so no state carries an old error or user.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.ProfileInfoUIMapper

class ProfileInfoHeaderStateFactory(
    private val profileInfoUIMapper: ProfileInfoUIMapper
) {

    fun error(error: Throwable): ProfileInfoHeaderState = ProfileInfoHeaderState(
        loading = false,
        error = error
    )

    fun loading(): ProfileInfoHeaderState = ProfileInfoHeaderState(
        loading = true
    )

    /**
     * Exceptions thrown by the mapper reach the caller rather than becoming an error state.
     */
    fun success(userInfo: User): ProfileInfoHeaderState = ProfileInfoHeaderState(
        loading = false,
        user = profileInfoUIMapper.map(userInfo = userInfo)
    )
}
