package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.FeedQueriesDataAdapter
import com.valvorix.core.core_network.adapter.MatchFilterAdapter
import com.valvorix.core.core_network.fragment.MatchMeetingsFragment
import com.valvorix.core.core_network.fragment.BettingFactoidField
import com.valvorix.core.core_network.fragment.MatchBettingOddsFragment
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.fragment.MatchEvents
import com.valvorix.core.core_network.fragment.MatchSquadTeamFragment
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.MatchTeamStatFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.RefereeStatFragment
import com.valvorix.core.core_network.fragment.RoundFragment
import com.valvorix.core.core_network.fragment.Stadium
import com.valvorix.core.core_network.fragment.TeamInformationWidgetFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.LanguageID
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatSourceList

class GetMatchHomeTabDataQuery(
    val matchId: String,
    val tournamentId: String,
    val source: Optional<StatSourceList?> = Optional.Absent,
    val language: Optional<Language?> = Optional.Absent,
    val languageId: LanguageID,
) : Query<GetMatchHomeTabDataQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        MatchFilterAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = FeedQueriesDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "32a458a8a88cbca4d4d3ed9c03dab3da95cbafd0e690b59e961f96f6f6713ad6"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetMatchHomeTabData(\$matchId: String!, \$tournamentId: String!, \$source: StatSourceList, \$language: Language, \$languageId: LanguageID!) { stat { football { stat_match } } broadcastQueries { get { __typename cursor messages { __typename message messageID type } updates { message messageID type } } } feedQueries { feedMatchContent { items } } }"

        const val OPERATION_NAME: String = "GetMatchHomeTabData"
    }

    data class Away(
        val typename: String,
        val stat: AwayStat?,
        val team: AwayTeam?,
        val matchSquadTeamFragment: MatchSquadTeamFragment,
    )

    data class AwayStat(
        val __typename: String,
        val matchTeamStatFragment: MatchTeamStatFragment,
    )

    data class AwayTeam(
        val typename: String,
        val teamInformationWidgetFragment: TeamInformationWidgetFragment,
        val matchTeamInfoFragment: MatchTeamInfoFragment,
    )

    data class BroadcastQueries(
        val `get`: Get?,
    )

    data class Data(
        val stat: Stat,
        val broadcastQueries: BroadcastQueries,
        val feedQueries: FeedQueries,
    ) : Query.Data

    data class Factoid(
        val typename: String,
        val bettingFactoidsFragment: BettingFactoidField,
    )

    data class FeedMatchContent(
        val items: List<Item>,
    )

    data class FeedQueries(
        val feedMatchContent: FeedMatchContent?,
    )

    data class Football(
        val statMatch: StatMatch?,
    )

    data class Get(
        val typename: String,
        val broadcastFragment: BroadcastFragment,
    )

    data class Home(
        val __typename: String,
        val stat: HomeStat?,
        val team: HomeTeam?,
        val matchSquadTeamFragment: MatchSquadTeamFragment,
    )

    data class HomeStat(
        val typename: String,
        val matchTeamStatFragment: MatchTeamStatFragment,
    )

    data class HomeTeam(
        val __typename: String,
        val teamInformationWidgetFragment: TeamInformationWidgetFragment,
        val matchTeamInfoFragment: MatchTeamInfoFragment,
    )

    data class Item(
        val typename: String,
        val newsContentFeedFragment: NewsContentFeedFragment?,
        val postContentFeedFragment: PostContentFeedFragment?,
    )

    data class Referee(
        val typename: String,
        val refereeStatFragment: RefereeStatFragment,
    )

    data class Round(
        val __typename: String,
        val roundFragment: RoundFragment,
    )

    data class Season(
        val tournament: Tournament,
    )

    data class Stat(
        val football: Football,
    )

    data class StatMatch(
        val typename: String,
        val home: Home?,
        val away: Away?,
        val round: Round,
        val versus: Versus?,
        val referees: List<Referee?>?,
        val venue: Venue?,
        val season: Season,
        val scheduledAt: String,
        val dateOnly: Boolean,
        val attendance: Int,
        val matchStatus: MatchStatus,
        val scheduledAtStamp: Int,
        val hadPenalties: Boolean,
        val factoid: Factoid,
        val coverageLevel: Int,
        val matchBettingOddsFragment: MatchBettingOddsFragment,
        val matchTeams: MatchTeams,
        val matchEvents: MatchEvents,
    )

    data class Tournament(
        val name: String,
    )

    data class Venue(
        val typename: String,
        val stadiumFragment: Stadium,
    )

    data class Versus(
        val __typename: String,
        val matchMeetingsFragment: MatchMeetingsFragment,
    )
}
