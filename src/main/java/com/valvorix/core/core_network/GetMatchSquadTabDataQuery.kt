/*
 * Defines one GraphQL query that fetches a single football match by id, with an optional source,
 * together with the typed tree its response is parsed into. The Apollo runtime reads the text from
 * document(), the name and id(), writes the variables through SourceIdInputAdapter, and parses the
 * reply with adapter() into Data. Data then nests Stat, Football, StatMatch and the Home/Away side
 * wrappers. Two queries built with the same id and source are equal and share a hash code, so they
 * can serve as keys for the same request.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.adapter.SourceIdInputAdapter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter8
import com.valvorix.core.core_network.fragment.MatchEvents
import com.valvorix.core.core_network.fragment.MatchSquadTeamFragment
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.TeamShortInformationWidgetFragment
import com.valvorix.core.core_network.type.MatchStatus

/**
 * The id is required and matches the non-null ID! variable in the query text; source defaults to
 * Optional.Absent when a caller gives no source.
 */
class GetMatchSquadTabDataQuery(
    val id: String,
    val source: Optional<*> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GetMatchSquadTabDataQuery.Data> {

    // Query document text
    override fun document(): String = queryText()

    /**
     * batchable is private and no method in this class assigns it, so this getter keeps returning
     * its initial false.
     */
    override val ignoreErrors: Boolean get() = batchable

    // Operation name
    override fun name(): String = "GetMatchSquadTabData"

    /**
     * Returns a fixed identifier string for the operation, separate from name() and independent of
     * the variables.
     */
    override fun id(): String = "0fafe46aa9ceacc2ba7612e63a1770197fa31c87e2070f95c9e71a2c6b3412c5"

    /**
     * Wraps StatWrapperAdapter8 with the Apollo object-adapter helper, in its default
     * (unbuffered) form.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        com.apollographql.apollo3.api.Adapters.obj(StatWrapperAdapter8)

    /**
     * Prints both variables, so two instances that differ only in source can be told apart in
     * logs.
     */
    override fun toString(): String = "GetMatchSquadTabDataQuery(id=$id, source=$source)"

    // Writes the query variables
    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // Passes the whole query rather than single fields, so the adapter reads the variables
        // from this instance; withDefaults is forwarded unchanged.
        SourceIdInputAdapter.writeSourceId(
            writer,
            this,
            customScalarAdapters,
            withDefaults
        )
    }

    /**
     * Combines both fields with the usual 31 multiplier in wrapping Int arithmetic. For example,
     * if id hashes to 2 and source to 5, the result is 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + source.hashCode()

    /**
     * Uses the same two fields as hashCode, so equal queries always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclasses pass this check, but a query of any other type is never equal.
        if (other !is GetMatchSquadTabDataQuery) return false
        return id == other.id && source == other.source
    }

    /**
     * Declared after the methods but initialized at construction, so ignoreErrors never observes an
     * uninitialized value.
     */
    private var batchable: Boolean = false

    /**
     * Because the companion is named QueryDocument, document() can call queryText() without a
     * qualifier.
     */
    companion object QueryDocument {
        /**
         * The dollar signs are escaped so that Kotlin keeps $id and $source as literal GraphQL
         * variables instead of string templates. Every fragment the operation spreads is defined
         * in the same string after the operation.
         */
        fun queryText(): String =
            "query GetMatchSquadTabData(\$id: ID!, \$source: statSourceList) { stat { football { stat_match(id: \$id, source: \$source) { __typename id matchStatus scheduledAtStamp hadPenalties home { __typename ...MatchSquadTeamFragment team { __typename ...TeamShortInformationWidgetFragment ...MatchTeamInfoFragment } } away { __typename ...MatchSquadTeamFragment team { __typename ...TeamShortInformationWidgetFragment ...MatchTeamInfoFragment } } ...MatchEvents coverageLevel } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment MatchSquadPlayerFragment on statPlayer { id dateOfBirth nationality { picture(productType: VALVORIX, format: PNG) { main } name } avatar { main } firstName lastName name tag { __typename id ...TagPersonInfoFragment } }  fragment MatchSquadLineUpListFragment on statLineup { injured { __typename fieldPosition ...MatchSquadPlayerFragment } formation { code } list { startXIPrevMatch statListBlocks { logo { main } stat { name value } } captain jersey_number type lineupStarting substitutions { playerOut { id firstName lastName name tag { __typename id ...TagPersonInfoFragment } } playerIn { id firstName lastName name tag { __typename id ...TagPersonInfoFragment } } } coordinates { vertical { x y } } player { __typename ...MatchSquadPlayerFragment } } }  fragment StatManagerFragment on statManager { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } nationality { picture(productType: VALVORIX, format: PNG) { main } } }  fragment MatchSquadTeamFragment on statTeamMatch { starting_lineup { __typename ...MatchSquadLineUpListFragment previous manager { __typename ...StatManagerFragment } } formation { code } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TeamShortInformationWidgetFragment on statTeam { id type roster { role career { player { currentNational { id teamType } } } } rosterAverageAge { years months } legionnaires { player { id } } name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment MatchTeamInfoFragment on statTeam { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment ScoreChangeFragment on statScoreChange { assist { __typename ...StatPlayerFragment } goalScorer { __typename ...StatPlayerFragment } team matchTime stoppageMin methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment PenaltyFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team matchTime stoppageMin }  fragment MatchEvents on statMatch { events { id type outcome value { __typename ... on statMatchStarted { time } ... on statMatchEnded { time } ... on statBreakStart { time } ... on statYellowCard { __typename ...YellowCardFragment } ... on statRedCard { __typename ...RedCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyFragment } ... on statInjury { player { __typename ...StatPlayerFragment } team matchTime } } } }"
    }

    /**
     * Root of the parsed response. It mirrors the stat → football → stat_match selection path in
     * the query text.
     */
    data class Data(val stat: Stat) : com.apollographql.apollo3.api.Operation.Data

    data class Stat(val football: Football)

    /**
     * statMatch is nullable because the stat_match field can come back null. The custom toString
     * keeps the GraphQL field name stat_match.
     */
    data class Football(val statMatch: StatMatch?) {
        override fun toString(): String = "Football(stat_match=$statMatch)"
    }

    /**
     * matchEvents carries the fields selected by the ...MatchEvents spread on the match itself,
     * while home and away are nullable per-side wrappers.
     */
    data class StatMatch(
        val __typename: String,
        val id: String,
        val matchStatus: MatchStatus,
        val scheduledAtStamp: Int,
        val hadPenalties: Boolean,
        val home: Home?,
        val away: Away?,
        val coverageLevel: Int,
        val matchEvents: MatchEvents
    ) {
        /**
         * Labels the output Stat_match after the GraphQL field rather than after the class name.
         */
        override fun toString(): String =
            "Stat_match(__typename=${__typename}, id=$id, matchStatus=$matchStatus, scheduledAtStamp=$scheduledAtStamp" +
                ", hadPenalties=$hadPenalties, home=$home, away=$away, coverageLevel=$coverageLevel" +
                ", matchEvents=$matchEvents)"
    }

    /**
     * Holds the home side's MatchSquadTeamFragment data next to an optional team that carries two
     * team fragments.
     */
    data class Home(val __typename: String, val team: HomeTeam?, val matchSquadTeamFragment: MatchSquadTeamFragment)

    data class HomeTeam(
        val __typename: String,
        val teamShortInformationWidgetFragment: TeamShortInformationWidgetFragment,
        val matchTeamInfoFragment: MatchTeamInfoFragment
    ) {
        /**
         * Labels the output Team, not HomeTeam, so log lines show the GraphQL field name instead
         * of the class name.
         */
        override fun toString(): String =
            "Team(__typename=${__typename}, teamShortInformationWidgetFragment=$teamShortInformationWidgetFragment" +
                ", matchTeamInfoFragment=$matchTeamInfoFragment)"
    }

    /**
     * Same shape as Home, but filled from the away selection of the query.
     */
    data class Away(val __typename: String, val team: AwayTeam?, val matchSquadTeamFragment: MatchSquadTeamFragment)

    data class AwayTeam(
        val __typename: String,
        val teamShortInformationWidgetFragment: TeamShortInformationWidgetFragment,
        val matchTeamInfoFragment: MatchTeamInfoFragment
    ) {
        /**
         * Labels the output Team1, so in logs an away team is told from a home team only by this
         * suffix.
         */
        override fun toString(): String =
            "Team1(__typename=${__typename}, teamShortInformationWidgetFragment=$teamShortInformationWidgetFragment" +
                ", matchTeamInfoFragment=$matchTeamInfoFragment)"
    }
}
