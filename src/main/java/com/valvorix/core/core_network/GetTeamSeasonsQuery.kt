/*
 * Describes the GetTeamSeasons GraphQL query, which reads from stat_team the team's seasons, each
 * with a name, dates and a tournament list, together with the raw home tournament entry.
 * TournamentFilterInputAdapter2 writes the team id and four optional Boolean filters.
 * StatHolderAdapter parses the reply into Data, then StatTeam. StatTeam's seasons hold
 * SeasonTournament and TournamentDetails, and its home tournament is read through
 * HomeTournamentAndSeasonFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatHolderAdapter
import com.valvorix.core.core_network.adapter.TournamentFilterInputAdapter2
import com.valvorix.core.core_network.fragment.HomeTournamentAndSeasonFragment

/**
 * The four filter flags default to Optional.Absent, which leaves a variable out of the request,
 * while Optional.Present(null) would send an explicit null. id has no default and must always be
 * given.
 */
class GetTeamSeasonsQuery(
    val id: String,
    val onlyHomeTournament: Optional<Boolean?> = Optional.Absent,
    val onlyWithRoster: Optional<Boolean?> = Optional.Absent,
    val onlyWithPlayerSeasonStat: Optional<Boolean?> = Optional.Absent,
    val hasPlayed: Optional<Boolean?> = Optional.Absent,
) : Query<GetTeamSeasonsQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Variables are written by TournamentFilterInputAdapter2, so a new flag reaches the
        // request only if that adapter writes it.
        TournamentFilterInputAdapter2.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = StatHolderAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "f814bd5d2167c944a8f8d7a4648c3e48874d587a3d6bfb85dc51f1b566df08ae"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetTeamSeasons(\$id: String!, \$onlyHomeTournament: Boolean, \$onlyWithRoster: Boolean, \$onlyWithPlayerSeasonStat: Boolean, \$hasPlayed: Boolean) { stat { football { stat_team { __typename seasons { name startDate endDate tournaments } homeTournamentTeamSeasonRaw } } } }"

        const val OPERATION_NAME: String = "GetTeamSeasons"
    }

    data class Data(
        val stat: Stat,
    ) : Query.Data

    /**
     * onTagTournamentExtra holds the fields specific to the TagTournamentExtra type and is
     * nullable for extras of any other type.
     */
    data class Extra(
        val __typename: String,
        val onTagTournamentExtra: OnTagTournamentExtra?,
    )

    data class Football(
        val statTeam: StatTeam?,
    )

    data class OnTagTournamentExtra(
        val interfaceTitle: InterfaceTitle?,
    )

    data class InterfaceTitle(
        val defaultValue: String?,
    )

    data class Season(
        val name: String,
        val startDate: String,
        val endDate: String,
        val tournaments: List<SeasonTournament>,
    )

    data class SeasonTournament(
        val id: String,
        val tournament: TournamentDetails,
    )

    data class Stat(
        val football: Football,
    )

    /**
     * seasons is a non-null list that may be empty. The home tournament data comes separately
     * through the fragment.
     */
    data class StatTeam(
        val typename: String,
        val seasons: List<Season>,
        val homeTournamentAndSeasonFragment: HomeTournamentAndSeasonFragment,
    )

    data class Tag(
        val title: Title,
        val extra: Extra,
    )

    data class Title(
        val defaultValue: String?,
    )

    /**
     * isFriendly arrives as a String. tag may be null, in which case neither a title nor an extra
     * is available for the tournament.
     */
    data class TournamentDetails(
        val name: String,
        val isFriendly: String,
        val tag: Tag?,
    )
}
