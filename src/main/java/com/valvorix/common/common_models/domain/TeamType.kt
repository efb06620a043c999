/*
 * Exactly two values, so a when with both branches is exhaustive.
 */
package com.valvorix.common.common_models.domain

/**
 * A team is either a club or a national team.
 */
enum class TeamType {
    CLUB,
    NATIONAL_TEAM,
}
