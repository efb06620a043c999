/*
 * Defines an Apollo Kotlin GraphQL query that takes one player id and returns the player's current
 * club, current national team and team seasons with their tournaments. Variables are written by
 * IdOnlyInputWriter, and StatWrapperAdapter11 parses the response into the nested data classes.
 * Those classes follow the selection set in the companion's document text.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdOnlyInputWriter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter11
import com.valvorix.core.core_network.fragment.HomeTournamentAndSeasonFragment

/**
 * The single id property is sent as the $id variable of type ID!. Because this is a data class,
 * two queries with the same id compare equal.
 */
data class GetPlayerSeasonsForStatQuery(val id: String) : Query<GetPlayerSeasonsForStatQuery.Data> {

    /**
     * Apollo uses this fixed string as the operation id, while the full query text comes from
     * document().
     */
    override fun id(): String = "3e7f72c9040fb764512dae25038f4d668f9d00d599607227cc47082e7c098b6a"

    /**
     * Delegates to the companion, so the query text can also be read without creating an instance.
     */
    override fun document(): String = Companion.document()

    override fun name(): String = "GetPlayerSeasonsForStat"

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Receives the whole query object together with the withDefaultValues flag and writes its
        // variables to the JSON writer.
        IdOnlyInputWriter
            .write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the adapter so that Data is read from a JSON object.
     */
    override fun adapter(): Adapter<Data> =
        StatWrapperAdapter11.obj()

    override val ignoreErrors: Boolean get() = skip

    /**
     * Always false here, so ignoreErrors never reports the operation as skipped.
     */
    private var skip: Boolean = false

    /**
     * Data, Stat, Football and Stat_player nest in the same order as stat { football { stat_player
     * } } in the query.
     */
    data class Data(
        val stat: Stat,
    ) : Operation.Data

    data class Stat(
        val football: Football,
    )

    /**
     * Callers must handle a null stat_player.
     */
    data class Football(
        val stat_player: Stat_player?,
    )

    /**
     * seasons holds the aliased playerTeamSeasonsForStat field.
     */
    data class Stat_player(
        val currentClub: CurrentClub?,
        val currentNational: CurrentNational?,
        val seasons: List<Season>,
    )

    /**
     * __typename is selected next to the fragment spread so that the fragment can be matched on
     * the returned type.
     */
    data class CurrentClub(
        val __typename: String,
        val homeTournamentAndSeasonFragment: HomeTournamentAndSeasonFragment,
    )

    data class CurrentNational(
        val __typename: String,
        val homeTournamentAndSeasonFragment: HomeTournamentAndSeasonFragment,
    )

    data class Season(
        val startDate: String,
        val endDate: String,
        val name: String,
        val seasonWithTournaments: List<SeasonWithTournament>,
    )

    /**
     * Each item comes from the inner seasons field, aliased as seasonWithTournaments.
     */
    data class SeasonWithTournament(
        val id: String,
        val tournament: Tournament,
    )

    data class Tournament(
        val id: String,
        val name: String,
        val tag: Tag?,
    )

    data class Tag(
        val title: Title,
        val extra: Extra,
    )

    data class Title(
        val defaultValue: String?,
    )

    /**
     * onTagTournamentExtra matches the inline fragment on TagTournamentExtra, so it can be filled
     * only when __typename is that type.
     */
    data class Extra(
        val __typename: String,
        val onTagTournamentExtra: OnTagTournamentExtra?,
    )

    data class OnTagTournamentExtra(
        val interfaceTitle: GetTeamMatchesBySeasonsIdQuery.Title?,
    )

    data class InterfaceTitle(
        val defaultValue: String?,
    )

    companion object Companion {
        /**
         * The text is the operation followed by two fragments. HomeTournamentAndSeasonFragment
         * spreads SeasonTournamentFragment, so both must be sent with the query.
         */
        fun document(): String =
            "query GetPlayerSeasonsForStat(\$id: ID!) { stat { football { stat_player(id: \$id) { currentClub { __typename ...HomeTournamentAndSeasonFragment } currentNational { __typename ...HomeTournamentAndSeasonFragment } seasons: playerTeamSeasonsForStat { startDate endDate name seasonWithTournaments: seasons { id tournament { id name tag { title { defaultValue } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } } } } } } } }  fragment SeasonTournamentFragment on statSeason { id endDate tournament { id name tag { id title { defaultValue } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } } }  fragment HomeTournamentAndSeasonFragment on statTeam { homeTournamentTeamSeasonRaw { name seasons { __typename ...SeasonTournamentFragment } } }"
    }
    data class StatPlayer(
        val currentClub: CurrentClub?,
        val currentNational: CurrentNational?,
        val seasons: List<Season>,
    )

}
