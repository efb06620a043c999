/*
 * Immutable snapshot of the header screen: a loading flag, an optional error and the optional
 * mapped user, all defaulting to empty.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state

import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model.ProfileInfoUIModel

data class ProfileInfoHeaderState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val user: ProfileInfoUIModel? = null
)
