/*
 * Describes one GraphQL query, keyed by a single team id, that fetches the team's home tournament
 * seasons. name(), document() and id() give the Apollo runtime the fixed operation text and
 * identifier. serializeVariables writes teamId through TeamIdAdapter2, and adapter() supplies the
 * reader that builds the nested result from Data through Stat and Football down to StatTeam. Only
 * the stat_team level may be null, and StatTeam carries the fragment data beside its __typename.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatAdapter10
import com.valvorix.core.core_network.adapter.TeamIdAdapter2
import com.valvorix.core.core_network.fragment.HomeTournamentAndSeasonFragment

/**
 * Instances are immutable apart from skip and compare by teamId alone, so two queries for the same
 * team are interchangeable as map or set keys.
 */
class CountryFragment(
    val teamId: String,
) : Query<CountryFragment.Data> {
    /**
     * Never reassigned, so ignoreErrors always reports false.
     */
    private var skip = false

    override fun name(): String = NAME

    override fun document(): String = DOCUMENT

    /**
     * Constant for every instance whatever teamId holds; the variable values travel separately
     * through serializeVariables.
     */
    override fun id(): String = "e12432865723b0c5a46a19a565c1be1b1ecd6ac0e54717d8a9b52fc56d0ee0c5"

    override val ignoreErrors: Boolean get() = skip

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The whole query object is passed as value, so the adapter reads teamId from it, and
        // withDefaultValues is forwarded under the parameter name withDefaultValue.
        TeamIdAdapter2.writeTeamId(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = this,
            withDefaultValue = withDefaultValues,
        )
    }

    /**
     * Root adapter for Data built from StatAdapter10; the false flag is passed through unchanged
     * to obj.
     */
    override fun adapter(): Adapter<CountryFragment.Data> = StatAdapter10.obj(false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryFragment) return false

        // teamId is the only field compared, and hashCode below uses the same single field, so
        // equal queries always share a hash.
        if (teamId != other.teamId) return false

        return true
    }

    override fun hashCode(): Int = teamId.hashCode()

    /**
     * The printed label is the query form of the operation name, not the class name.
     */
    override fun toString(): String = "GetTeamHomeSeasonAndTournamentQuery(teamId=$teamId)"

    companion object Companion {
        val NAME = "GetTeamHomeSeasonAndTournament"

        /**
         * The fragment definitions follow the operation because GraphQL requires every spread
         * fragment to be defined in the same document, including SeasonTournamentFragment, which
         * is pulled in only indirectly through HomeTournamentAndSeasonFragment; the classes below
         * mirror the stat, football and stat_team levels of this selection.
         */
        const val DOCUMENT: String = "query GetTeamHomeSeasonAndTournament(\$teamId: ID!) { stat { football { stat_team(id: \$teamId) { __typename ...HomeTournamentAndSeasonFragment } } } }  fragment SeasonTournamentFragment on statSeason { id endDate tournament { id name tag { id title { defaultValue } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } } }  fragment HomeTournamentAndSeasonFragment on statTeam { homeTournamentTeamSeasonRaw { name seasons { __typename ...SeasonTournamentFragment } } }"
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

    /**
     * statTeam is the only nullable level of the result, for a stat_team that does not resolve for
     * the given id.
     */
    data class Football(
        val statTeam: StatTeam?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Football) return false

            if (statTeam != other.statTeam) return false

            return true
        }

        /**
         * A missing team hashes to 0, so two Football values that both lack a team are equal and
         * hash alike.
         */
        override fun hashCode(): Int = statTeam?.hashCode() ?: 0

        override fun toString(): String = "Football(stat_team=$statTeam)"
    }

    data class StatTeam(
        val __typename: String,
        val homeTournamentAndSeasonFragment: HomeTournamentAndSeasonFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatTeam) return false

            if (__typename != other.__typename) return false
            if (homeTournamentAndSeasonFragment != other.homeTournamentAndSeasonFragment) return false

            return true
        }

        /**
         * Standard 31-multiplier fold over both fields; for example, a __typename of "a" (hash 97)
         * with a fragment hashing to 1 gives 31*97+1 = 3008.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + homeTournamentAndSeasonFragment.hashCode()
            return result
        }

        override fun toString(): String =
            "Stat_team(__typename=$__typename, homeTournamentAndSeasonFragment=" +
                "$homeTournamentAndSeasonFragment)"
    }
}
