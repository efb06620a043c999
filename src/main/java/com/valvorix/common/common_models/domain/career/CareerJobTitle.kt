/*
 * Enumerates two career job titles, manager and player, plus an UNKNOWN value.
 */
package com.valvorix.common.common_models.domain.career

enum class CareerJobTitle {
    MANAGER,
    PLAYER,
    UNKNOWN,
}
