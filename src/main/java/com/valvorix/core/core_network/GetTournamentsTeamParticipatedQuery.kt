/*
 * Describes an Apollo GraphQL query that fetches, for one team id, the football seasons it took
 * part in, grouped by team season, with tournament and tag details. Apollo writes the id through
 * TargetIdInputAdapter and parses the response with StatWrapperAdapter3 into the chain Data, Stat,
 * Football, Stat_team, TeamSeason, Season, Tournament, Tag, Title. Nullability differs per level,
 * so callers must handle a missing team, missing lists, null seasons, missing tags and missing
 * title text.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatWrapperAdapter3
import com.valvorix.core.core_network.adapter.TargetIdInputAdapter

class GetTournamentsTeamParticipatedQuery(val id: String) :Query<GetTournamentsTeamParticipatedQuery.Data>{
    companion object QueryDocument{
        fun queryString(): String = "query GetTournamentsTeamParticipated(\$id: ID!) { stat { football { stat_team(id: \$id) { teamSeasons { name year seasons { id shortName year startDate endDate tournament { id name competitionFormat tag { id title { defaultValue } } } } } } } } }"
    }

    private val _isDeferred: Boolean = false

    override fun id(): String = "16da3c0b74a49a021d09e347fa8367dfeb8f4ebb1d3be9e1c5a0dfb6f624399e"

    override fun document(): String = queryString()

    override fun name(): String = "GetTournamentsTeamParticipated"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = TargetIdInputAdapter.write(writer, this, customScalarAdapters, withDefaults)

    override fun adapter(): Adapter<Data> = StatWrapperAdapter3.obj()

    override fun equals(other: Any?): Boolean {
        if(this===other) return true
        if(other !is GetTournamentsTeamParticipatedQuery) return false
        if(id != other.id) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "GetTournamentsTeamParticipatedQuery(id=$id)"

    override val ignoreErrors: Boolean get() = _isDeferred

    /**
     * stat and football are always present in parsed data; stat_team is the first level that may
     * be null.
     */
    data class Data(
        val stat: Stat): Operation.Data

    data class Stat(
        val football: Football)

    data class Football(
        val stat_team: Stat_team?)

    data class Stat_team(
        val teamSeasons: List<TeamSeason>?)

    /**
     * Unlike teamSeasons in Stat_team, this list may be null and may also hold null entries.
     */
    data class TeamSeason(
        val name: String,
        val year: String,
        val seasons: List<Season?>?)

    data class Season(
        val id: String,
        val shortName: String,
        val year: String,
        val startDate: String,
        val endDate: String,
        val tournament: Tournament)

    data class Tournament(
        val id: String,
        val name: String,
        val competitionFormat: String,
        val tag: Tag?)

    data class Tag(
        val id: String,
        val title: Title)

    data class Title(
        val defaultValue: String?)
    /**
     * Same shape as Stat_team except its teamSeasons list admits null entries; Football refers to
     * Stat_team, not this class.
     */
    data class StatTeam(
        val teamSeasons: List<TeamSeason?>?,
    )

}
