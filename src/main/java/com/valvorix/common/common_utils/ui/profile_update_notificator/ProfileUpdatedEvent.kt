package com.valvorix.common.common_utils.ui.profile_update_notificator

import com.valvorix.common.common_models.domain.user.User

/**
 * The profile was saved; user is the profile as it now stands.
 */
data class ProfileUpdatedEvent(val user: User)
