/*
 * Defines a GraphQL query that takes a player ID and reads that player's current club ID and the
 * name of the club's home tournament team season. The id variable is written by IdInputAdapter3,
 * and the response is parsed by StatWrapperAdapter wrapped with obj(). The nested data classes
 * follow the selection set in document, so a field change in one needs the same change in the
 * other.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter3
import com.valvorix.core.core_network.adapter.StatWrapperAdapter

data class GetCurrentClubSeasonsNameAndTeamIdQuery(
    val id: String,
) : Query<GetCurrentClubSeasonsNameAndTeamIdQuery.Data> {

    // Query document text
    override fun document(): String {
        return GetCurrentClubSeasonsNameAndTeamIdQuery.document
    }

    override fun id(): String = "7ed5ac423d3f48069e4a621e2c85368b6c58c3575f73f2c64dc38c3f078d3510"

    // Operation name
    override fun name(): String = "GetCurrentClubSeasonsNameAndTeamId"

    /**
     * This returns optimistic, which is declared false. It is a getter, so the later declaration
     * is already set when it runs.
     */
    override val ignoreErrors: Boolean get() = optimistic

    override fun adapter(): Adapter<Data> = StatWrapperAdapter.obj()

    // Writes the query variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) = IdInputAdapter3.write(writer, this, customScalarAdapters, withDefaults)

    private val optimistic: Boolean = false

    data class Data(
        val stat: Stat,
    ) : Operation.Data

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_player: Stat_player?,
    )

    data class Stat_player(
        val currentClub: CurrentClub?,
    )

    /**
     * The types allow stat_player, currentClub and homeTournamentTeamSeasonRaw to be null, so
     * callers must check each level before reading the name.
     */
    data class CurrentClub(
        val id: String,
        val homeTournamentTeamSeasonRaw: HomeTournamentTeamSeasonRaw?,
    )

    data class HomeTournamentTeamSeasonRaw(
        val name: String,
    )

    companion object {
        val document: String
            get() = "query GetCurrentClubSeasonsNameAndTeamId(${'$'}id: ID!) { stat { football { stat_player(id: ${'$'}id) { currentClub { id homeTournamentTeamSeasonRaw { name } } } } } }"
    }
    data class StatPlayer(
        val currentClub: CurrentClub?,
    )

}
