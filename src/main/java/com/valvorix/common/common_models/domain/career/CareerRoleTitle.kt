/*
 * Enumerates career roles: coach, assistant coach, player, staff, and an UNKNOWN value.
 */
package com.valvorix.common.common_models.domain.career

enum class CareerRoleTitle {
    COACH,
    ASSISTANT_COACH,
    PLAYER,
    STAFF,
    UNKNOWN,
}
