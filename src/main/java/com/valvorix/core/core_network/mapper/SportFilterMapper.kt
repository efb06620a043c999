/*
 * Turns sport filter strings into SportID values for requests, and turns the sports fragment list
 * into Sport items for the filter UI.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.core.core_network.fragment.SportsFragment
import com.valvorix.core.core_network.type.SportID

class SportFilterMapper {

    fun mapSportId(
        sportsFilter: String
    ): SportID {
        return SportID.valueOf(sportsFilter)
    }

    fun mapSportIds(
        sportsFilter: List<String>?
    ): List<SportID>? {
        // A null input stays null and is not turned into an empty list.
        return sportsFilter?.map { mapSportId(it) }
    }

    fun mapSportFilterItems(
        sportList: List<SportsFragment.SportList>?
    ): List<Sport> {
        // A non-empty list gets Sport.footballSport() put in front, so HOCKEY, TENNIS becomes
        // football, HOCKEY, TENNIS. This happens even if the list already holds a FOOTBALL entry,
        // and a null or empty list gives an empty result.
        return sportList
            ?.map { sport ->
                Sport(
                    id = sport.id.name,
                    name = sport.name.defaultValue ?: "",
                    withTeaser = sport.id == SportID.FOOTBALL
                )
            }
            ?.takeIf { it.isNotEmpty() }
            ?.let { listOf(Sport.footballSport()) + it }
            .orEmpty()
    }

    private companion object
}
