package com.valvorix.common.common_models.domain.user

/**
 * User defaults to ANOTHER_USER unless a caller sets CURRENT_USER.
 */
enum class UserType {
    CURRENT_USER,
    ANOTHER_USER,
}
