/*
 * Describes the GetMatchHomeTabData GraphQL query, which loads one match and its surroundings in a
 * single request. It covers both sides' stats, teams, line-ups and managers, the round standings,
 * past meetings, referees, venue, events and odds, plus broadcast messages and feed content.
 * serializeVariables() writes the constructor values as variables, and the constant document, name
 * and id identify the operation. adapter() turns the response into Data, whose three fields mirror
 * the document's three roots: stat, broadcastQueries and feedQueries. The nested classes below
 * follow that tree, and fragment types hold the deeper selections.
 */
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

/**
 * Holds the variable values. source and language default to Optional.Absent, Apollo's marker for a
 * variable that is left out, which differs from Optional.Present(null), an explicit null. matchId,
 * tournamentId and languageId are required and correspond to the non-null ID!, ID! and LanguageID!
 * declarations in the document.
 */
class GetMatchHomeTabDataQuery(
    val matchId: String,
    val tournamentId: String,
    val source: Optional<StatSourceList?> = Optional.Absent,
    val language: Optional<Language?> = Optional.Absent,
    val languageId: LanguageID,
) : Query<GetMatchHomeTabDataQuery.Data> {
    /**
     * Variables are written by MatchFilterAdapter, which receives this query and the writer, so a
     * new constructor property reaches the request only if that adapter writes it.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        MatchFilterAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * FeedQueriesDataAdapter parses the whole response, and obj() wraps it so it opens and closes
     * the enclosing JSON object around the parse.
     */
    override fun adapter(): Adapter<Data> = FeedQueriesDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    /**
     * Apollo can send this hash instead of the document text for persisted queries, so
     * OPERATION_ID has to be recomputed whenever OPERATION_DOCUMENT changes.
     */
    override fun id(): String = OPERATION_ID

    /**
     * The document is written out in full, with no fragment definitions. $matchId feeds both
     * stat_match(id:) and the broadcast get(input: { matchID }), while $source only reaches
     * stat_match. $tournamentId appears only as the season argument of lastFiveSeason inside the
     * round standings' away, home and total lines. versus(last: 10) fixes the number of requested
     * past meetings at ten. The home and away blocks repeat the same selection field for field, so
     * a change to one side usually belongs on the other too.
     */
    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "8558348c26199f97690702ca863df4f151db0ae44e5030c5704967269348c165"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetMatchHomeTabData(\$matchId: ID!, \$tournamentId: ID!, \$source: statSourceList, \$language: Language, \$languageID: LanguageID!) { stat { football { stat_match(id: \$matchId, source: \$source) { __typename home { __typename stat { __typename ballPossession shotsOnTarget shotsOffTarget shotsBlocked shotsSaved fouls offsides ownGoals penaltyScored penaltiesMissed throwIns yellowCards yellowRedCards redCards substitutions passAccuracy totalPass cornerKicks freeKicks goalKicks totalAttAssist attFastbreak totalCross bigChanceCreated bigChanceScored } team { __typename id type roster { role career { player { currentNational { id teamType } } } } rosterAverageAge { years months } legionnaires { player { id } } founded currentTournaments { url name tag { id } } trophies { tournament { url name tag { id } } } name logo { main } tag { __typename id title { defaultValue } logo { url } extra { __typename interfaceTitle { defaultValue } } } lastFive { match { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename team { id name tag { __typename id title { defaultValue } logo { url } extra { __typename interfaceTitle { defaultValue } } } logo { main } } score penaltyScore } home { __typename team { id name tag { __typename id title { defaultValue } logo { url } extra { __typename interfaceTitle { defaultValue } } } logo { main } } score penaltyScore } inFavorites matchStatus periodId dateOnly bettingOdds { bookmaker { id name } hxa { h x a } } } result } } starting_lineup { __typename previous manager { __typename id name firstName lastName avatar { main } tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } nationality { picture { main } } } injured { __typename fieldPosition id dateOfBirth nationality { picture { main } name } avatar { main } firstName lastName name tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } formation { code } list { startXIPrevMatch statListBlocks { logo { main } stat { name value } } captain jersey_number type lineupStarting substitutions { playerOut { id firstName lastName name tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } playerIn { id firstName lastName name tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } } coordinates { vertical { x y } } player { __typename id dateOfBirth nationality { picture { main } name } avatar { main } firstName lastName name tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } } } formation { code } lineup { jersey_number type lineupStarting player { id nationality { picture { main } } avatar { main } firstName lastName name tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } } currentFormation { code positionLine { lineName items { jersey_number coordinates { vertical { x y } } player { id fieldPosition name firstName lastName tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } } } } manager { __typename id name firstName lastName avatar { main } tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } nationality { picture { main } } } score penaltyScore } away { __typename stat { __typename ballPossession shotsOnTarget shotsOffTarget shotsBlocked shotsSaved fouls offsides ownGoals penaltyScored penaltiesMissed throwIns yellowCards yellowRedCards redCards substitutions passAccuracy totalPass cornerKicks freeKicks goalKicks totalAttAssist attFastbreak totalCross bigChanceCreated bigChanceScored } team { __typename id type roster { role career { player { currentNational { id teamType } } } } rosterAverageAge { years months } legionnaires { player { id } } founded currentTournaments { url name tag { id } } trophies { tournament { url name tag { id } } } name logo { main } tag { __typename id title { defaultValue } logo { url } extra { __typename interfaceTitle { defaultValue } } } lastFive { match { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename team { id name tag { __typename id title { defaultValue } logo { url } extra { __typename interfaceTitle { defaultValue } } } logo { main } } score penaltyScore } home { __typename team { id name tag { __typename id title { defaultValue } logo { url } extra { __typename interfaceTitle { defaultValue } } } logo { main } } score penaltyScore } inFavorites matchStatus periodId dateOnly bettingOdds { bookmaker { id name } hxa { h x a } } } result } } starting_lineup { __typename previous manager { __typename id name firstName lastName avatar { main } tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } nationality { picture { main } } } injured { __typename fieldPosition id dateOfBirth nationality { picture { main } name } avatar { main } firstName lastName name tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } formation { code } list { startXIPrevMatch statListBlocks { logo { main } stat { name value } } captain jersey_number type lineupStarting substitutions { playerOut { id firstName lastName name tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } playerIn { id firstName lastName name tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } } coordinates { vertical { x y } } player { __typename id dateOfBirth nationality { picture { main } name } avatar { main } firstName lastName name tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } } } formation { code } lineup { jersey_number type lineupStarting player { id nationality { picture { main } } avatar { main } firstName lastName name tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } } currentFormation { code positionLine { lineName items { jersey_number coordinates { vertical { x y } } player { id fieldPosition name firstName lastName tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } } } } manager { __typename id name firstName lastName avatar { main } tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } nationality { picture { main } } } score penaltyScore } round { __typename id name startDate endDate teamStanding { __typename away { __typename lastAwayMatches { lastFiveSeason(season: \$tournamentId) { __typename match { id } result } } current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw team { id name picture { main } tag { __typename id title { defaultValue } logo { url } extra { __typename interfaceTitle { defaultValue } } } } } home { __typename lastHomeMatches { lastFiveSeason(season: \$tournamentId) { __typename match { id } result } } current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw team { id name picture { main } tag { __typename id title { defaultValue } logo { url } extra { __typename interfaceTitle { defaultValue } } } } } total { __typename lastTotalMatches { lastFiveSeason(season: \$tournamentId) { __typename match { id } result } } current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw team { id name picture { main } tag { __typename id title { defaultValue } logo { url } extra { __typename interfaceTitle { defaultValue } } } } } } } versus(last: 10) { __typename matches { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename team { id name tag { __typename id title { defaultValue } logo { url } extra { __typename interfaceTitle { defaultValue } } } logo { main } } score penaltyScore } home { __typename team { id name tag { __typename id title { defaultValue } logo { url } extra { __typename interfaceTitle { defaultValue } } } logo { main } } score penaltyScore } inFavorites matchStatus periodId dateOnly bettingOdds { bookmaker { id name } hxa { h x a } } } stat { draw loss matches win } } referees { __typename id name type tag { id logo { webp meta { height width } } title { defaultValue } extra { __typename citizenship { picture { main } } } } } venue { __typename name tag { id title { defaultValue } } capacity country { name } city } season { tournament { name } } scheduledAt dateOnly attendance matchStatus scheduledAtStamp hadPenalties factoid { __typename bettingFactoid { list { type text logo { __typename src { main } src1 { main } src2 { main } } } } } coverageLevel bettingOdds { bookmaker { id name } hxa { h x a } } events { id type outcome value { __typename time player { __typename id name firstName lastName avatar { main } tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } team matchTime stoppageMin assist { __typename id name firstName lastName avatar { main } tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } goalScorer { __typename id name firstName lastName avatar { main } tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } methodScore playerOut { __typename id name firstName lastName avatar { main } tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } playerIn { __typename id name firstName lastName avatar { main } tag { __typename id title { defaultValue } logo { url } extra { __typename firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } statObject { __typename picture { main } } } } status } } } } } broadcastQueries { get(input: { matchID: \$matchId } ) { __typename cursor messages { __typename id iconType matchStatus minute picture { url meta { height width } } text title } updates { message { __typename id iconType matchStatus minute picture { url meta { height width } } text title } messageID type } } } feedQueries { feedMatchContent { items { __typename id link titleAlias { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label mainPhoto { webp } author { __typename user { id name hasActiveSubscription } } displayAuthor { __typename user { id name hasActiveSubscription } } reactions { __typename likeCount dislikeCount userReaction { reactionType } } title { defaultValue } blog { __typename id title avatar { url } subscribersCount description founder { id name } } structuredDescription { __typename defaultValue { __typename type value { __typename name platforms size elements { __typename value { __typename text format { __typename bold italic color } href } type } text level source width height type style items { elements { __typename value { __typename text format { __typename bold italic color } href } type } } id href image { source width height } start url } } } modifiedTime } } } }"

        /**
         * Must equal the name after query in OPERATION_DOCUMENT, since Apollo sends it as the
         * operationName.
         */
        const val OPERATION_NAME: String = "GetMatchHomeTabData"
    }

    /**
     * Mirrors the away block of stat_match. stat and team may each be null, but
     * MatchSquadTeamFragment is declared non-null.
     */
    data class Away(
        val typename: String,
        val stat: AwayStat?,
        val team: AwayTeam?,
        val matchSquadTeamFragment: MatchSquadTeamFragment,
    )

    /**
     * Wraps the away side's counting stats, such as possession, shots, cards and kicks, behind
     * MatchTeamStatFragment.
     */
    data class AwayStat(
        val __typename: String,
        val matchTeamStatFragment: MatchTeamStatFragment,
    )

    /**
     * The same away team object is exposed through two fragments, TeamInformationWidgetFragment
     * and MatchTeamInfoFragment, so each reader gets its own view of one JSON object.
     */
    data class AwayTeam(
        val typename: String,
        val teamInformationWidgetFragment: TeamInformationWidgetFragment,
        val matchTeamInfoFragment: MatchTeamInfoFragment,
    )

    /**
     * get mirrors get(input: { matchID: $matchId }) under the broadcastQueries root and may be
     * null. Its payload carries the cursor, the messages and the update list.
     */
    data class BroadcastQueries(
        val `get`: Get?,
    )

    /**
     * Each field mirrors one root of the document, and all three are declared non-null.
     * Nullability only starts one level below them.
     */
    data class Data(
        val stat: Stat,
        val broadcastQueries: BroadcastQueries,
        val feedQueries: FeedQueries,
    ) : Query.Data

    /**
     * Required on StatMatch. Its BettingFactoidField carries the factoid list, where each entry
     * has a type, a text and logo sources src, src1 and src2.
     */
    data class Factoid(
        val typename: String,
        val bettingFactoidsFragment: BettingFactoidField,
    )

    /**
     * items is non-null but may be empty; each Item is one entry of feedMatchContent.
     */
    data class FeedMatchContent(
        val items: List<Item>,
    )

    /**
     * feedMatchContent may be null even though the feedQueries root itself is required.
     */
    data class FeedQueries(
        val feedMatchContent: FeedMatchContent?,
    )

    /**
     * statMatch is null when stat_match yields nothing for the given matchId and source, so every
     * match field sits behind this one null check.
     */
    data class Football(
        val statMatch: StatMatch?,
    )

    /**
     * Holds the broadcast payload through BroadcastFragment: cursor, messages, and updates, each
     * update with its message, message id and type.
     */
    data class Get(
        val typename: String,
        val broadcastFragment: BroadcastFragment,
    )

    /**
     * Has the same shape as Away, but the type name field is spelled __typename here instead of
     * typename. Code that reads both sides must use each class's own property name.
     */
    data class Home(
        val __typename: String,
        val stat: HomeStat?,
        val team: HomeTeam?,
        val matchSquadTeamFragment: MatchSquadTeamFragment,
    )

    /**
     * Same stat selection as AwayStat, read through MatchTeamStatFragment; here the type name
     * property is typename.
     */
    data class HomeStat(
        val typename: String,
        val matchTeamStatFragment: MatchTeamStatFragment,
    )

    /**
     * Same two-fragment view of one team object as AwayTeam, for the home side.
     */
    data class HomeTeam(
        val __typename: String,
        val teamInformationWidgetFragment: TeamInformationWidgetFragment,
        val matchTeamInfoFragment: MatchTeamInfoFragment,
    )

    /**
     * Both fragments are nullable, so an item may fill the news view, the post view or neither.
     * Readers check each one before use.
     */
    data class Item(
        val typename: String,
        val newsContentFeedFragment: NewsContentFeedFragment?,
        val postContentFeedFragment: PostContentFeedFragment?,
    )

    /**
     * One entry of referees. Both the list and its entries may be null, and RefereeStatFragment
     * holds id, name, type and the tag with the citizenship picture.
     */
    data class Referee(
        val typename: String,
        val refereeStatFragment: RefereeStatFragment,
    )

    /**
     * Required on StatMatch. RoundFragment holds the round's id, name and dates, plus the home,
     * away and total standing lines whose lastFiveSeason uses $tournamentId.
     */
    data class Round(
        val __typename: String,
        val roundFragment: RoundFragment,
    )

    /**
     * Only the tournament name is read from the season here, and both levels are non-null.
     */
    data class Season(
        val tournament: Tournament,
    )

    data class Stat(
        val football: Football,
    )

    /**
     * Root of the match data, read from one stat_match object. round, season, factoid and the
     * three fragment views (odds, teams and events) are required, while home, away, versus,
     * referees and venue may be null. scheduledAtStamp, attendance and coverageLevel are plain
     * non-null Int values, and scheduledAt stays the server's string.
     */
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

    /**
     * Venue name, tag, capacity, country and city, read through the Stadium fragment; the venue
     * itself may be null on StatMatch.
     */
    data class Venue(
        val typename: String,
        val stadiumFragment: Stadium,
    )

    /**
     * Wraps the versus(last: 10) block, meaning the meeting list plus its draw, loss, matches and
     * win totals, via MatchMeetingsFragment.
     */
    data class Versus(
        val __typename: String,
        val matchMeetingsFragment: MatchMeetingsFragment,
    )
}
