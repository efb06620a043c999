/*
 * Holds one period of a player's career as typed data for an Apollo GraphQL fragment: role,
 * optional dates, transfer details, stats, trophies and team. The outer class only stores values.
 * Nested classes describe the nested objects, but several fields use types from other fragment
 * classes instead: PlayerStatsFragment, StatInCareerFragment, TournamentInfoFragment and
 * InterfaceTitleFragment. Nothing is computed, so equality, copy and toString come from the data
 * classes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment

/**
 * Dates, stats, team and both breakdown lists are nullable and may be absent. The transfer value
 * and currency are required and kept as text, not numbers.
 */
data class PlayerCareerPeriodFragment(
    val role: String,
    val startDate: String?,
    val endDate: String?,
    val transferType: TransferType,
    val transferValue: String,
    val transferCurrency: String,
    val careerPeriodStat: PlayerStatsFragment.CareerDetailed?,
    val trophies: List<Trophy>,
    val team: Team?,
    val statInCareerPeriodByYear: List<StatInCareerFragment.PeriodByYear>?,
    val statInCareerPeriodBySeasonName: List<StatInCareerPeriodBySeasonName>?,
) : Fragment.Data {
    data class CareerPeriodStat(
        val matchesPlayed: Int,
        val goalsScored: Int,
        val assists: Int,
        val goalsConceded: Int,
        val cleanSheet: Int,
    )

    data class Trophy(
        val tournament: Tournament?,
        val seasonShortName: String,
    )

    data class Team(
        val id: String,
        val name: String,
        val tag: Tag1?,
        val type: String,
        val teamType: String,
    )

    data class StatInCareerPeriodByYear(
        val year: String,
    )

    /**
     * Pairs a season name with a summary stat and an optional list of per-tournament career rows.
     */
    data class StatInCareerPeriodBySeasonName(
        val seasonName: String,
        val stat: PlayerStatsFragment.Stat?,
        val statPlayerCareer: List<StatPlayerCareer>?,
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

    data class Stat(
        val matchesPlayed: Int,
        val goalsScored: Int,
        val assists: Int,
        val goalsConceded: Int,
        val cleanSheet: Int,
    )

    /**
     * The five player counters are required, while the four coach counters are nullable.
     */
    data class StatPlayerCareer(
        val matchesPlayed: Int,
        val goalsScored: Int,
        val assists: Int,
        val goalsConceded: Int,
        val cleanSheet: Int,
        val totalGamesDrawCoach: Int?,
        val totalGamesWonCoach: Int?,
        val totalGamesLostCoach: Int?,
        val totalGamesCoach: Int?,
        val statSeason: StatSeason?,
    )

    data class StatSeason(
        val id: String,
        val tournament: TournamentInfoFragment.Tournament1,
    )

    data class Title(
        val defaultValue: String?,
    )

    /**
     * Follows Apollo's inline-fragment shape: __typename names the concrete type, and
     * onTagTournamentExtra holds the fields read only for that case.
     */
    data class Extra(
        val __typename: String,
        val onTagTournamentExtra: OnTagTournamentExtra?,
    )

    data class OnTagTournamentExtra(
        val interfaceTitle: InterfaceTitleFragment.InterfaceTitle?,
    )

    data class InterfaceTitle(
        val defaultValue: String?,
    )

    /**
     * Referenced by Team.tag, pairing the tag's __typename with its TagTeamInfoFragment data.
     */
    data class Tag1(
        val __typename: String,
        val tagTeamInfoFragment: TagTeamInfoFragment,
    )

    data class Tournament1(
        val id: String,
        val name: String,
        val tag: Tag2?,
    )

    /**
     * Referenced by Tournament1.tag, wrapping a TagTournamentInfoFragment.
     */
    data class Tag2(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )
    data class ItemRef(
        val typename: String,
        val tagTeamInfoFragment: TagTeamInfoFragment,
    )

}
