/*
 * Defines a GraphQL query, built on Apollo's Query interface, that fetches one player's football
 * statistics for one season. The three constructor properties are written out as request variables
 * by SeasonLanguageArgsAdapter, and the response JSON is read into the nested classes through the
 * adapter built from StatAdapter2. The nested classes follow the selection set in
 * OPERATION_DOCUMENT: Data to Stat to Football to StatPlayer, whose matches list pairs each
 * match's info with that player's stats for it. Fields chosen through named fragments are kept as
 * whole fragment objects, not copied field by field.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SeasonLanguageArgsAdapter
import com.valvorix.core.core_network.adapter.StatAdapter2
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.Position

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class GetPlayerStatisticsBySeasonIdQuery(
  val id: String,
  val seasonId: String,
  val language: Language,
) : Query<GetPlayerStatisticsBySeasonIdQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Fixed to false for every instance; it does not depend on id, seasonId or language.
   */
  override val ignoreErrors: Boolean get() = false

  @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Variable writing is handed off entirely, and withDefaultValues is passed through unchanged,
    // so any change to the constructor properties must be matched in SeasonLanguageArgsAdapter.
    SeasonLanguageArgsAdapter.writeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Data is parsed by StatAdapter2; the false flag is passed to obj unchanged.
   */
  override fun adapter(): Adapter<Data> = StatAdapter2.obj(false)

  data class Data(
    val stat: Stat,
  ) : Operation.Data

  data class Stat(
    val football: Football,
  )

  /**
   * statPlayer is nullable, so a response can parse with no player at all, and callers must handle
   * that case.
   */
  data class Football(
    val statPlayer: StatPlayer?,
  ) {
    /**
     * The labels in this and the other toString overrides (Stat_player, Match, Match1, Tag1,
     * Stat1) differ from the class names, so logs show those labels rather than the Kotlin names.
     */
    override fun toString(): String = "Football(stat_player=$statPlayer)"
  }

  data class StatPlayer(
    val id: String,
    val fieldPosition: Position,
    val lastName: String,
    val tag: Tag?,
    val matches: List<GetPlayerStatisticsBySeasonIdQuery.MatchEntry>?,
  ) {
    override fun toString(): String =
        "Stat_player(id=$id, fieldPosition=$fieldPosition, lastName=$lastName, tag=$tag, matches=$matches)"
  }

  data class Tag(
    val extra: Extra,
  )

  /**
   * __typename names the concrete type that came back; onTagPersonExtra matches the inline
   * fragment on TagPersonExtra in the document, which is the only place lastName is selected.
   */
  data class Extra(
    val __typename: String,
    val onTagPersonExtra: OnTagPersonExtra?,
  )

  data class OnTagPersonExtra(
    val lastName: LastName?,
  )

  data class LastName(
    val defaultValue: String?,
  )

  /**
   * Both parts are nullable, so a match entry can carry stats without match info or the reverse.
   */
  data class MatchEntry(
    val match: MatchInfo?,
    val stat: PlayerMatchStats?,
  ) {
    override fun toString(): String = "Match(match=$match, stat=$stat)"
  }

  /**
   * matchShortDataFragment holds everything MatchShortDataFragment selects, including the team and
   * betting-odds fragments it spreads.
   */
  data class MatchInfo(
    val __typename: String,
    val season: Season,
    val matchShortDataFragment: MatchShortDataFragment,
  ) {
    override fun toString(): String =
        "Match1(__typename=${__typename}, season=$season, matchShortDataFragment=$matchShortDataFragment)"
  }

  data class Season(
    val tournament: Tournament,
  )

  data class Tournament(
    val tag: TagTournament?,
  )

  data class TagTournament(
    val __typename: String,
    val tagTournamentInfoFragment: TagTournamentInfoFragment,
  ) {
    override fun toString(): String =
        "Tag1(__typename=${__typename}, tagTournamentInfoFragment=$tagTournamentInfoFragment)"
  }

  /**
   * Every counter is nullable, so a missing value stays null rather than becoming zero.
   */
  data class PlayerMatchStats(
    val minutesPlayed: Int?,
    val goalsScored: Int?,
    val assists: Int?,
    val goalsConceded: Int?,
    val cleanSheet: Int?,
    val redCards: Int?,
    val yellowCards: Int?,
  ) {
    override fun toString(): String =
        "Stat1(minutesPlayed=$minutesPlayed, goalsScored=$goalsScored, assists=$assists, goalsConceded=$goalsConceded, cleanSheet=$cleanSheet, redCards=$redCards, yellowCards=$yellowCards)"
  }

  companion object {
    const val OPERATION_ID: String =
        "60555ff4ce4359c7d54ddfb26e080aedd19f692b735458ad72524b16832f5864"

    /**
     * $seasonId is used only as the matches input, and $language only by tabs inside
     * TagTournamentInfoFragment. TagTeamInfoFragment, MatchTeamShortDataFragment and
     * MatchBettingOddsFragment are reached only through MatchShortDataFragment. Any change to this
     * selection set must be matched in the nested classes and in StatAdapter2.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPlayerStatisticsBySeasonId(\$id: ID!, \$seasonId: ID!, \$language: Language!) { stat { football { stat_player(id: \$id) { id fieldPosition lastName tag { extra { __typename ... on TagPersonExtra { lastName { defaultValue } } } } matches(input: { seasonId: \$seasonId } ) { match { __typename season { tournament { tag { __typename ...TagTournamentInfoFragment } } } ...MatchShortDataFragment } stat { minutesPlayed goalsScored assists goalsConceded cleanSheet redCards yellowCards } } } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: \$language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly ...MatchBettingOddsFragment }"

    /**
     * Must stay equal to the operation name after the query keyword in OPERATION_DOCUMENT, since
     * name() returns this value.
     */
    const val OPERATION_NAME: String = "GetPlayerStatisticsBySeasonId"
  }
}
