/*
 * Names three groups, FLAGMAN, FOOTBALL and CLUB, with no data attached.
 */
package com.valvorix.common.common_models.domain.app

enum class AppTypeGroup {
    FLAGMAN,
    FOOTBALL,
    CLUB,
}
