/*
 * Fetches the current-season teaser of one tournament, which is three match lists named last, next
 * and current; every match carries the full MatchShortDataFragment. TournamentIdInputAdapter2
 * writes the tournamentId variable, and StatAdapter5 wrapped by obj() parses the reply. The
 * document also carries every fragment that MatchShortDataFragment depends on: team info, team
 * short data and betting odds. Every level from StatTournament down to each list is nullable, so a
 * tournament with no current season or teaser yields nulls rather than empty lists.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TournamentIdInputAdapter2
import com.valvorix.core.core_network.adapter.StatAdapter5
import com.valvorix.core.core_network.fragment.MatchShortDataFragment

class GetTournamentTeaserMatchesQuery(val tournamentId: String) : Query<GetTournamentTeaserMatchesQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        TournamentIdInputAdapter2.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = StatAdapter5.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * The document sends $tournamentId as the id argument of stat_tournament. The companion's name
     * and hash must stay in step with this text, which includes the appended fragment definitions.
     */
    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "185a407a0d1c7feef7601167492cd595653e27b94f784d9ef7577f963954f963"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetTournamentTeaserMatches(\$tournamentId: ID!) { stat { football { stat_tournament(id: \$tournamentId) { currentSeason { teaser { last { __typename ...MatchShortDataFragment } next { __typename ...MatchShortDataFragment } current { __typename ...MatchShortDataFragment } } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly ...MatchBettingOddsFragment }"

        const val OPERATION_NAME: String = "GetTournamentTeaserMatches"
    }

    /**
     * Current, Last and Next have the same shape. Each holds the concrete __typename, which the
     * document requests before spreading the fragment, together with the match fields read through
     * MatchShortDataFragment.
     */
    data class Current(
        val typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    data class CurrentSeason(
        val teaser: Teaser?,
    )

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Football(
        val statTournament: StatTournament?,
    )

    data class Last(
        val typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    /**
     * This class names its type field __typename, while Current and Last name theirs typename.
     * Code that builds or reads these entries must use the matching property name for each class.
     */
    data class Next(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    data class Stat(
        val football: Football,
    )

    data class StatTournament(
        val currentSeason: CurrentSeason?,
    )

    /**
     * Each list is nullable on its own. For example, a teaser with only upcoming matches can give
     * next a list of entries while last and current are null or empty, and callers must treat null
     * and empty separately.
     */
    data class Teaser(
        val last: List<Last>?,
        val next: List<Next>?,
        val current: List<Current>?,
    )
}
