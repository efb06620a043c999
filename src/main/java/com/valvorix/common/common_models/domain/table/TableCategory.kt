/*
 * Names three match filters that line up with TableRegularModel's allMatches, homeMatches and
 * awayMatches lists.
 */
package com.valvorix.common.common_models.domain.table

enum class TableCategory {
    ALL, HOME, AWAY
}
