/*
 * Describes one GraphQL query that loads table-tab data for a match: its round with team
 * standings, its season dates, tournament and bracket layers, and the ids of the home and away
 * teams. The three constructor values feed serializeVariables, which hands the whole object to
 * MatchSourceInputAdapter, and adapter() wraps StatAdapter7 to read the response into the nested
 * Data, Stat, Football and StatMatch classes. Below StatMatch, Round and BracketsV2 carry fragment
 * data next to a __typename, while Season, Tournament, Tag, Home, Away and the two team classes
 * hold plain fields. Every class compares and hashes all of its declared fields in order.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.adapter.MatchSourceInputAdapter
import com.valvorix.core.core_network.adapter.StatAdapter7
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.RoundFragment

/**
 * matchId and tournamentId are required, while source defaults to Optional.Absent; this matches
 * DOCUMENT, where $source is the only variable with a nullable type.
 */
class StructuredBodyMapper(
    val matchId: String,
    val tournamentId: String,
    val source: Optional<String> = Optional.Absent,
) : Query<StructuredBodyMapper.Data> {
    /**
     * Never reassigned here, so ignoreErrors always returns false for instances of this class.
     */
    private var skip = false

    override fun name(): String = NAME

    override fun document(): String = DOCUMENT

    /**
     * Fixed for every instance, independent of all three variable values.
     */
    override fun id(): String = "4e356481b80d373794de2b24dcffbcf73667681ffd4893e5fd95cc1590dafba2"

    override val ignoreErrors: Boolean get() = skip

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The query object itself is passed as value, so the adapter reads all three properties
        // from it, and withDefaultValues arrives there as withDefaults.
        MatchSourceInputAdapter.writeMatchSource(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = this,
            withDefaults = withDefaultValues,
        )
    }

    override fun adapter(): Adapter<StructuredBodyMapper.Data> {
        // Wraps StatAdapter7 for the Data root; the false flag is passed through unchanged to obj.
        return Adapters.obj(
            StatAdapter7,
            false,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StructuredBodyMapper) return false

        if (matchId != other.matchId) return false
        if (tournamentId != other.tournamentId) return false
        // source takes part in equality, so an explicitly set source and the default Optional.Absent give
        // different queries even for the same match and tournament.
        if (source != other.source) return false

        return true
    }

    /**
     * Folds the same three fields that equals checks, in the same order and with the usual
     * multiplier of 31, so equal queries hash alike.
     */
    override fun hashCode(): Int {
        var result = matchId.hashCode()
        result = 31 * result + tournamentId.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    /**
     * The printed label is the query form of the operation name, not the class name.
     */
    override fun toString(): String =
        "GetMatchTableTabDataQuery(matchId=$matchId, " +
            "tournamentId=$tournamentId, source=$source)"

    companion object Companion {
        val NAME = "GetMatchTableTabData"

        /**
         * tournamentId is not an argument of stat_match. It is consumed only inside
         * StandingLineWithAwayFragment, StandingLineWithHomeFragment and
         * StandingLineWithTotalFragment as the season argument of lastFiveSeason, and the
         * operation must still declare it. Every spread fragment, down to TagTeamInfoFragment and
         * PairTeamFragment, is defined in this one string because GraphQL rejects a document that
         * spreads an undefined fragment. The fields selected under stat_match map one-to-one onto
         * StatMatch, Round, Season, Home and Away below.
         */
        const val DOCUMENT: String = "query GetMatchTableTabData(\$matchId: ID!, \$tournamentId: ID!, \$source: statSourceList) { stat { football { stat_match(id: \$matchId, source: \$source) { round { __typename ...RoundFragment } season { startDate endDate tournament { name id tag { id } } bracketsV2 { __typename ...BracketFragment } } home { team { id } } away { team { id } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw current_outcome team { id name picture(format: KIT, productType: VALVORIX) { main } tag { __typename id ...TagTeamInfoFragment } } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment StandingLineWithAwayFragment on statTeamStandingLine { __typename ...TableLineFragment lastAwayMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithHomeFragment on statTeamStandingLine { __typename ...TableLineFragment lastHomeMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithTotalFragment on statTeamStandingLine { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment TeamStandingFragment on statTeamStanding { away { __typename ...StandingLineWithAwayFragment } home { __typename ...StandingLineWithHomeFragment } total { __typename ...StandingLineWithTotalFragment } }  fragment RoundFragment on statTRound { id name startDate endDate teamStanding { __typename ...TeamStandingFragment } }  fragment PairTeamFragment on statTeamLite { id name tag { id } logo { webp } }  fragment BracketMatchFragment on statMatchLite { id scheduledAt winnerType: winner home { __typename ...PairTeamFragment } homeScore homePenaltyScore awayScore awayPenaltyScore away { __typename ...PairTeamFragment } matchStatus }  fragment BracketFragment on statSeasonBracket { layers { round { id name startDate endDate } nodes { value { __typename ... on statMatchSeriesLite { winner { id } items { __typename ...BracketMatchFragment } } ... on statMatchLite { __typename ...BracketMatchFragment } ... on statTeamLite { __typename ...PairTeamFragment } } } } }"
    }

    data class Data(
        val stat: Stat,
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (stat != other.stat) return false

            return true
        }

        override fun hashCode(): Int = stat.hashCode()

        override fun toString(): String = "Data(stat=$stat)"
    }

    /**
     * Data, Stat and Football are always present; the first nullable level is statMatch inside
     * Football.
     */
    data class Stat(
        val football: Football,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stat) return false

            if (football != other.football) return false

            return true
        }

        override fun hashCode(): Int = football.hashCode()

        override fun toString(): String = "Stat(football=$football)"
    }

    data class Football(
        val statMatch: StatMatch?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Football) return false

            if (statMatch != other.statMatch) return false

            return true
        }

        /**
         * A missing match hashes to 0, so two Football values that both lack a match are equal and
         * hash alike.
         */
        override fun hashCode(): Int = statMatch?.hashCode() ?: 0

        override fun toString(): String = "Football(stat_match=$statMatch)"
    }

    /**
     * round and season are required, while home and away may be null and each wraps a team that
     * may itself be null, so reaching a team id takes two null checks.
     */
    data class StatMatch(
        val round: Round,
        val season: Season,
        val home: Home?,
        val away: Away?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatMatch) return false

            if (round != other.round) return false
            if (season != other.season) return false
            if (home != other.home) return false
            if (away != other.away) return false

            return true
        }

        /**
         * With home and away both null, the last two steps only multiply by 31, giving
         * 961*(31*round hash + season hash), with Int overflow wrapping silently.
         */
        override fun hashCode(): Int {
            var result = round.hashCode()
            result = 31 * result + season.hashCode()
            result = 31 * result + (home?.hashCode() ?: 0)
            result = 31 * result + (away?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Stat_match(round=$round, season=$season, home=$home, away=$away)"
    }

    data class Round(
        val __typename: String,
        val roundFragment: RoundFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Round) return false

            if (__typename != other.__typename) return false
            if (roundFragment != other.roundFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + roundFragment.hashCode()
            return result
        }

        override fun toString(): String = "Round(__typename=$__typename, roundFragment=$roundFragment)"
    }

    /**
     * startDate and endDate are held as plain strings; nothing in this class parses or orders
     * them.
     */
    data class Season(
        val startDate: String,
        val endDate: String,
        val tournament: Tournament,
        val bracketsV2: List<BracketsV2>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Season) return false

            if (startDate != other.startDate) return false
            if (endDate != other.endDate) return false
            if (tournament != other.tournament) return false
            // List equality goes element by element in order, so the same brackets in a different
            // order make two seasons unequal, and the list's hash depends on order as well.
            if (bracketsV2 != other.bracketsV2) return false

            return true
        }

        override fun hashCode(): Int {
            var result = startDate.hashCode()
            result = 31 * result + endDate.hashCode()
            result = 31 * result + tournament.hashCode()
            result = 31 * result + bracketsV2.hashCode()
            return result
        }

        override fun toString(): String =
            "Season(startDate=$startDate, " +
                "endDate=$endDate, tournament=$tournament, bracketsV2=$bracketsV2)"
    }

    /**
     * Mirrors tournament { name id tag { id } }; only tag may be null.
     */
    data class Tournament(
        val name: String,
        val id: String,
        val tag: Tag?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tournament) return false

            if (name != other.name) return false
            if (id != other.id) return false
            if (tag != other.tag) return false

            return true
        }

        /**
         * Example: name "a" (hash 97), id "b" (hash 98) and no tag give 31*97+98 = 3105, then
         * 31*3105+0 = 96255.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Tournament(name=$name, id=$id, tag=$tag)"
    }

    /**
     * Only the tag id is selected here, unlike the fuller tag selections inside the fragments of
     * DOCUMENT.
     */
    data class Tag(
        val id: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tag) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int = id.hashCode()

        override fun toString(): String = "Tag(id=$id)"
    }

    /**
     * Home with HomeTeam, and Away with AwayTeam, mirror the home { team { id } } and away { team
     * { id } } selections of DOCUMENT.
     */
    data class Home(
        val team: HomeTeam?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Home) return false

            if (team != other.team) return false

            return true
        }

        override fun hashCode(): Int = team?.hashCode() ?: 0

        override fun toString(): String = "Home(team=$team)"
    }

    data class HomeTeam(
        val id: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HomeTeam) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int = id.hashCode()

        /**
         * Prints as Team rather than HomeTeam.
         */
        override fun toString(): String = "Team(id=$id)"
    }

    data class Away(
        val team: AwayTeam?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Away) return false

            if (team != other.team) return false

            return true
        }

        override fun hashCode(): Int = team?.hashCode() ?: 0

        override fun toString(): String = "Away(team=$team)"
    }

    data class AwayTeam(
        val id: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AwayTeam) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int = id.hashCode()

        /**
         * Prints as Team1 rather than AwayTeam, while HomeTeam prints as Team.
         */
        override fun toString(): String = "Team1(id=$id)"
    }

    /**
     * __typename is stored beside BracketFragment because the selection spreads the fragment
     * together with __typename, and both take part in equality and hashing.
     */
    data class BracketsV2(
        val __typename: String,
        val bracketFragment: BracketFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BracketsV2) return false

            if (__typename != other.__typename) return false
            if (bracketFragment != other.bracketFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + bracketFragment.hashCode()
            return result
        }

        override fun toString(): String = "BracketsV2(__typename=$__typename, bracketFragment=$bracketFragment)"
    }
}
