/*
 * Defines a GraphQL query that fetches the header of one football match by id, with an optional
 * source variable. IdSourceAdapter writes the variables and StatQueryDataAdapter reads the
 * response into nested data classes, from Data through Stat and FootballStats down to StatMatch.
 * The query text in the companion spreads fragments whose shapes come back as
 * MatchTeamInfoFragment and ScoreChangeFragment values. Equality and hashing use only the two
 * variables, so two queries built with the same id and source compare equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdSourceAdapter
import com.valvorix.core.core_network.adapter.StatQueryDataAdapter
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.ScoreChangeFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.StatSourceList

/**
 * id maps to the required ID! variable in the query text. source defaults to Optional.Absent,
 * which marks the variable as not given; this is distinct from Optional.Present(null).
 */
class GetMatchHeaderQuery (
val id:String,
val source: Optional<StatSourceList?> = Optional.Absent
) : Query<GetMatchHeaderQuery.Data> {
    /**
     * TimelineItem is another name for Event, so code that uses either name works with the same
     * timeline entry type.
     */
    typealias TimelineItem = com.valvorix.core.core_network.GetMatchHeaderQuery.Event
/**
 * ignoreErrors returns this flag, which starts false; it is private and takes no part in equals or
 * hashCode.
 */
private var deferred: Boolean = false
    /**
     * Passes this query to IdSourceAdapter so it can read id and source; withDefaults is passed
     * through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        IdSourceAdapter.write(writer, this, customScalarAdapters, withDefaults)
}

    /**
     * obj() wraps StatQueryDataAdapter so the response data is read as a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = StatQueryDataAdapter.obj()
    /**
     * Returns the companion's text, which the getter builds on each call.
     */
    override fun document(): String = QueryText.text
override val ignoreErrors: Boolean get() = deferred
    /**
     * Must match the operation name declared in the query text, "GetMatchHeader".
     */
    override fun name(): String = "GetMatchHeader"
    /**
     * Returned as a fixed constant rather than computed from document(), so editing the query text
     * leaves this id unchanged.
     */
    override fun id(): String = "3d56f0938ff8173110ce0799aaedba1207813c65e4a3823e571f42635b926216"
    /**
     * Compares only the id and source variables.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetMatchHeaderQuery) return false
        if (id != other.id) return false
        if (source != other.source) return false
        return true
    }

    /**
     * Uses the same two fields as equals. For example, id "a" hashes to 97, and 97 * 31 = 3007, to
     * which source's hash is added; Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + source.hashCode()
    /**
     * Shows only the variables, not the private flag.
     */
    override fun toString(): String = "GetMatchHeaderQuery(id=$id, source=$source)"

    data class Stat(
        val football: FootballStats,
    ) 

    /**
     * Root of the parsed response; its single stat field mirrors the top-level stat selection in
     * the query.
     */
    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class InterfaceTitle(
        val defaultValue: String?,
    ) 

    /**
     * Holds the interfaceTitle picked by the inline fragment on TagTournamentExtra; toString
     * labels it "OnTagTournamentExtra".
     */
    data class TagTournamentExtra(
        val interfaceTitle: InterfaceTitle?,
    ) {
        override fun toString(): String = "OnTagTournamentExtra(interfaceTitle=$interfaceTitle)"
    }

    /**
     * __typename carries the concrete type of extra. onTagTournamentExtra is nullable because the
     * inline fragment only applies when that type is TagTournamentExtra.
     */
    data class TagExtra(
        val __typename: String,
        val onTagTournamentExtra: TagTournamentExtra?,
    ) {
        override fun toString(): String =
            "Extra(__typename=$__typename, onTagTournamentExtra=$onTagTournamentExtra)"
    }

    data class Title(
        val defaultValue: String?,
    ) 

    /**
     * Reached through season.tournament.tag, where it may be null; id, title and extra are
     * non-null whenever a tag is present.
     */
    data class Tag(
        /**
         * Уникальный идентификатор тега
         */
        val id: String,
        /**
         * Название
         */
        val title: Title,
        /**
         * Дополнительные свойства
         */
        val extra: TagExtra,
    ) 

    data class Tournament(
        val tag: Tag?,
    ) 

    data class Season(
        /**
         * Турнир
         */
        val tournament: Tournament,
    ) 

    /**
     * Pairs __typename with the fields of the MatchTeamInfoFragment spread; toString prints the
     * label "Team1", not the class name.
     */
    data class AwayTeamRef(
        val __typename: String,
        val matchTeamInfoFragment: MatchTeamInfoFragment,
    ) {
        override fun toString(): String =
            "Team1(__typename=$__typename, matchTeamInfoFragment=$matchTeamInfoFragment)"
    }

    /**
     * Side of the related match; unlike AwayWithStat it has no card statistics, because the query
     * selects none here.
     */
    data class Away(
        /**
         * Счет
         */
        val score: Int,
        val penaltyScore: Int,
        /**
         * Команда
         */
        val team: AwayTeamRef?,
    ) 

    /**
     * Team of the related match's home side; toString prints "Team".
     */
    data class HomeTeamRef(
        val __typename: String,
        val matchTeamInfoFragment: MatchTeamInfoFragment,
    ) {
        override fun toString(): String =
            "Team(__typename=$__typename, matchTeamInfoFragment=$matchTeamInfoFragment)"
    }

    data class Home(
        /**
         * Счет
         */
        val score: Int,
        val penaltyScore: Int,
        /**
         * Команда
         */
        val team: HomeTeamRef?,
    ) 

    /**
     * Another match linked from stat_match, with its own schedule, status and sides; home and away
     * may each be null.
     */
    data class RelatedMatch(
        val id: String,
        val scheduledAtStamp: Int,
        val matchStatus: MatchStatus,
        /**
         * Хозяева
         */
        val home: Home?,
        /**
         * Гости
         */
        val away: Away?,
    ) 

    /**
     * toString prints "Team2".
     */
    data class AwayWithStatTeamRef(
        val __typename: String,
        val matchTeamInfoFragment: MatchTeamInfoFragment,
    ) {
        override fun toString(): String =
            "Team2(__typename=$__typename, matchTeamInfoFragment=$matchTeamInfoFragment)"
    }

    /**
     * Both counts are nullable, so a missing value stays distinct from zero.
     */
    data class AwayCardStats(
        val redCards: Int?,
        val yellowRedCards: Int?,
    ) {
        override fun toString(): String = "Stat1(redCards=$redCards, yellowRedCards=$yellowRedCards)"
    }

    /**
     * Away side of the requested match, including card statistics; toString prints "Away1".
     */
    data class AwayWithStat(
        /**
         * Счет
         */
        val score: Int,
        val penaltyScore: Int,
        /**
         * Команда
         */
        val team: AwayWithStatTeamRef?,
        val stat: AwayCardStats?,
    ) {
        override fun toString(): String =
            "Away1(score=$score, penaltyScore=$penaltyScore, team=$team, stat=$stat)"
    }

    /**
     * toString prints "Team3".
     */
    data class HomeWithStatTeamRef(
        val __typename: String,
        val matchTeamInfoFragment: MatchTeamInfoFragment,
    ) {
        override fun toString(): String =
            "Team3(__typename=$__typename, matchTeamInfoFragment=$matchTeamInfoFragment)"
    }

    /**
     * toString prints "Stat2".
     */
    data class HomeCardStats(
        val redCards: Int?,
        val yellowRedCards: Int?,
    ) {
        override fun toString(): String = "Stat2(redCards=$redCards, yellowRedCards=$yellowRedCards)"
    }

    /**
     * Home side of the requested match, including card statistics; toString prints "Home1".
     */
    data class HomeWithStat(
        /**
         * Счет
         */
        val score: Int,
        val penaltyScore: Int,
        /**
         * Команда
         */
        val team: HomeWithStatTeamRef?,
        val stat: HomeCardStats?,
    ) {
        override fun toString(): String =
            "Home1(score=$score, penaltyScore=$penaltyScore, team=$team, stat=$stat)"
    }

    /**
     * onStatScoreChange is non-null only when __typename shows that the event value is a
     * statScoreChange; toString prints "Value".
     */
    data class ScoreChangeValue(
        val __typename: String,
        val onStatScoreChange: ScoreChangeOnStat?,
    ) {
        override fun toString(): String = "Value(__typename=$__typename, onStatScoreChange=$onStatScoreChange)"
    }

    /**
     * One timeline entry. value holds score-change details when the server returns them for this
     * event.
     */
    data class Event(
        /**
         * Id события
         */
        val id: String,
        /**
         * Тип события
         */
        val type: StatEnumTypeTimeline,
        /**
         * Результат события
         */
        val outcome: String?,
        /**
         * Дополнительная информация о событии
         */
        val value: ScoreChangeValue?,
    ) 

    data class TournamentRound(
        /**
         * Номер тура
         */
        val number: Int,
    ) 

    /**
     * The requested match. currentMinute is a non-null String, while currentMinuteMain and
     * currentMinuteOver are nullable Ints. The events list and each of its elements can be null.
     */
    data class StatMatch(
        /**
         * Уникальный идентификатор матча
         */
        val id: String,
        val existsBroadcast: Boolean,
        /**
         * Матч начнется в эту дату и время, время указывается в Timestamp
         */
        val scheduledAtStamp: Int,
        /**
         * Статус матча
         */
        val matchStatus: MatchStatus,
        /**
         * ID текущего периода матча
         */
        val periodId: StatPeriodId?,
        /**
         * Текущая минута игры
         */
        val currentMinute: String,
        /**
         * Есть ли в матче пенальти
         */
        val hadPenalties: Boolean,
        /**
         * Подписан ли текущий пользователь на матч
         */
        val isUserSubscribed: Boolean,
        val currentMinuteMain: Int?,
        val currentMinuteOver: Int?,
        val roundName: String,
        /**
         * Только дата, без времени
         */
        val dateOnly: Boolean,
        /**
         * Тур
         */
        val tournamentRound: TournamentRound?,
        val relatedMatch: RelatedMatch?,
        /**
         * Сезон
         */
        val season: Season,
        /**
         * Гости
         */
        val away: AwayWithStat?,
        /**
         * Хозяева
         */
        val home: HomeWithStat?,
        /**
         * События матча
         */
        val events: List<Event?>?,
    ) {
        /**
         * Prints the label "Stat_match" with every field, nested objects included.
         */
        override fun toString(): String =
            "Stat_match(id=$id, existsBroadcast=$existsBroadcast, scheduledAtStamp=$scheduledAtStamp, matchStatus=" +
                "$matchStatus, periodId=$periodId, currentMinute=$currentMinute, hadPenalties=$hadPenalties, isUserSubscribed=" +
                "$isUserSubscribed, currentMinuteMain=$currentMinuteMain, currentMinuteOver=$currentMinuteOver, roundName=$roundName" +
                ", dateOnly=$dateOnly, tournamentRound=$tournamentRound, relatedMatch=$relatedMatch, season=$season" +
                ", away=$away, home=$home, events=$events)"
    }

    /**
     * statMatch is nullable, so a response with no match for the id still parses.
     */
    data class FootballStats(
        val statMatch: StatMatch?,
    ) {
        override fun toString(): String = "Football(stat_match=$statMatch)"
    }

    /**
     * Holds the ScoreChangeFragment fields together with the __typename selected alongside the
     * spread.
     */
    data class ScoreChangeOnStat(
        val __typename: String,
        val scoreChangeFragment: ScoreChangeFragment,
    ) {
        override fun toString(): String =
            "OnStatScoreChange(__typename=$__typename, scoreChangeFragment=$scoreChangeFragment)"
    }
/**
 * Named companion that supplies the document text returned by document().
 */
companion object QueryText {
    /**
     * ${'$'} emits a literal dollar sign, because a bare $ starts a Kotlin string template. The
     * main operation is followed by every fragment its spreads need, including nested ones such as
     * StatPlayerFragment and TagPersonInfoFragment. Field names here must stay in step with the
     * data classes and StatQueryDataAdapter.
     */
    val text:String get() = "query GetMatchHeader(${'$'}id: ID!, ${'$'}source: statSourceList) { stat { football { stat_match(id: ${'$'}id, source: ${'$'}source) { id existsBroadcast scheduledAtStamp matchStatus periodId currentMinute hadPenalties isUserSubscribed currentMinute currentMinuteMain currentMinuteOver roundName dateOnly tournamentRound { number } relatedMatch { id scheduledAtStamp matchStatus home { score penaltyScore team { __typename ...MatchTeamInfoFragment } } away { score penaltyScore team { __typename ...MatchTeamInfoFragment } } } season { tournament { tag { id title { defaultValue } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } } } away { score penaltyScore team { __typename ...MatchTeamInfoFragment } stat { redCards yellowRedCards } } home { score penaltyScore team { __typename ...MatchTeamInfoFragment } stat { redCards yellowRedCards } } events { id type outcome value { __typename ... on statScoreChange { __typename ...ScoreChangeFragment } } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamInfoFragment on statTeam { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment ScoreChangeFragment on statScoreChange { assist { __typename ...StatPlayerFragment } goalScorer { __typename ...StatPlayerFragment } team matchTime stoppageMin methodScore }"
  }
}
