/*
 * Describes a GraphQL query that fetches the current season and the season list of one football
 * tournament by id. It sends a single id variable through IdInputWriter and parses the reply with
 * StatContainerAdapter. The nested classes follow the document's path from stat through football
 * to stat_tournament, with nullability matching each level.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdInputWriter
import com.valvorix.core.core_network.adapter.StatContainerAdapter

data class GetTournamentSeasonsQuery(val id: String) : Query<GetTournamentSeasonsQuery.Data> {

    override fun id(): String {
        return "8f38f58f7c8d50b047da0dadd8eb52c617cbb040996969bd63afdb837bf8fb62"
    }

    override fun document(): String = operationDocument()

    override fun name(): String = "GetTournamentSeasons"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        IdInputWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override val ignoreErrors: Boolean = false

    /**
     * endDate stays the raw string from the response, and this class does no date parsing.
     */
    data class Season(
        val id: String,
        val shortName: String,
        val endDate: String
    )

    data class CurrentSeason(
        val id: String,
        val shortName: String
    )

    /**
     * The tournament itself may be absent, seasons can be null or hold null entries, and
     * currentSeason is nullable on its own, so a caller walking this tree needs every one of those
     * checks.
     */
    data class Stat_tournament(
        val currentSeason: CurrentSeason?,
        val seasons: List<Season?>?
    )

    data class Football(
        val stat_tournament: Stat_tournament?
    )

    /**
     * stat and football are non-null, so nulls in the parsed tree can appear only from
     * stat_tournament downward.
     */
    data class Stat(
        val football: Football
    )

    data class Data(
        val stat: Stat
    ) : Query.Data

    override fun adapter(): Adapter<Data> {
        return StatContainerAdapter.obj()
    }

    companion object {
        /**
         * The single id variable feeds the stat_tournament argument, and escaped dollar signs stop
         * Kotlin string interpolation.
         */
        fun operationDocument(): String =
            "query GetTournamentSeasons(\$id: ID!) { " +
            "stat { " +
            "football { " +
            "stat_tournament(id: \$id) { " +
            "currentSeason { id shortName } " +
            "seasons { id shortName endDate } " +
            "} " +
            "} " +
            "} " +
            "}"
    }
    data class GetTournamentSeasonsData(
        val stat: Stat,
    )

}
