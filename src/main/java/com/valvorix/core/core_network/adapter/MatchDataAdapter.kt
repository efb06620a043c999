/*
 * Converts a match header object between JSON and GetMatchHeaderQuery.StatMatch, covering eighteen
 * fields. fromJson stores each field in a local as its name turns up, in whatever order the JSON
 * gives. It then builds the StatMatch: ten required fields fail through missingField when absent,
 * and the other eight stay null. toJson writes all eighteen names back in RESPONSE_NAMES order.
 * Nested objects go through obj()-wrapped adapters.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdAdapter
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

object MatchDataAdapter : Adapter<GetMatchHeaderQuery.StatMatch> {
    /**
     * The position in this list is the index that selectName returns and that the when branches in
     * fromJson match on. Reordering or inserting a name means renumbering the branches. For
     * example, "season" sits at 14, the branch that reads TournamentAdapter.
     */
    private val RESPONSE_NAMES =
        listOf(
            "id",
            "existsBroadcast",
            "scheduledAtStamp",
            "matchStatus",
            "periodId",
            "currentMinute",
            "hadPenalties",
            "isUserSubscribed",
            "currentMinuteMain",
            "currentMinuteOver",
            "roundName",
            "dateOnly",
            "tournamentRound",
            "relatedMatch",
            "season",
            "away",
            "home",
            "events"
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchHeaderQuery.StatMatch {
        // Every local starts null, so after the loop null means the key never appeared or, for
        // optional fields, held JSON null. A key seen twice keeps its last value.
        var id: String? = null
        var existsBroadcast: Boolean? = null
        var scheduledAtStamp: Int? = null
        var matchStatus: MatchStatus? = null
        var periodId: StatPeriodId? = null
        var currentMinute: String? = null
        var hadPenalties: Boolean? = null
        var isUserSubscribed: Boolean? = null
        var currentMinuteMain: Int? = null
        var currentMinuteOver: Int? = null
        var roundName: String? = null
        var dateOnly: Boolean? = null
        var tournamentRound: GetMatchHeaderQuery.TournamentRound? = null
        var relatedMatch: GetMatchHeaderQuery.RelatedMatch? = null
        var season: GetMatchHeaderQuery.Season? = null
        var away: GetMatchHeaderQuery.AwayWithStat? = null
        var home: GetMatchHeaderQuery.HomeWithStat? = null
        var events: List<GetMatchHeaderQuery.TimelineItem?>? = null

        // Each pass reads one listed name and its value. The loop stops when selectName returns a
        // number that no branch lists.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> existsBroadcast = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                // periodId uses nullable(), so a JSON null here is stored as null instead of being
                // handed to StatPeriodIdAdapter.
                4 -> periodId = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // NullableIntAdapter lets currentMinuteMain and currentMinuteOver stay null, and
                // the constructor below takes them unchecked.
                8 -> currentMinuteMain = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> currentMinuteOver = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> roundName = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The outer nullable() turns a JSON null into a null tournamentRound before obj()
                // is reached. Otherwise obj() reads the nested object through NumberAdapter.
                12 -> tournamentRound = NumberAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                13 -> relatedMatch = MatchAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // season has no nullable() wrapper, unlike the other nested objects, and is among
                // the required fields checked after the loop.
                14 -> season = TournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                15 -> away = ScoreAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                16 -> home = ScoreStatAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Nullability is layered. The outer nullable() allows the whole events value to be
                // null, list() reads an array, and the inner nullable() allows single entries to
                // be null. So [null, {...}] gives a two-item list whose first item is null.
                17 -> events = TimelineItemAdapter.obj().nullable()
                    .list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Required fields pass through missingField, which names the absent key. periodId,
        // currentMinuteMain, currentMinuteOver, tournamentRound, relatedMatch, away, home and
        // events are passed on even when null.
        return GetMatchHeaderQuery.StatMatch(
            id = id ?: missingField(reader, "id"),
            existsBroadcast = existsBroadcast ?: missingField(reader, "existsBroadcast"),
            scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            periodId = periodId,
            currentMinute = currentMinute ?: missingField(reader, "currentMinute"),
            hadPenalties = hadPenalties ?: missingField(reader, "hadPenalties"),
            isUserSubscribed = isUserSubscribed ?: missingField(reader, "isUserSubscribed"),
            currentMinuteMain = currentMinuteMain,
            currentMinuteOver = currentMinuteOver,
            roundName = roundName ?: missingField(reader, "roundName"),
            dateOnly = dateOnly ?: missingField(reader, "dateOnly"),
            tournamentRound = tournamentRound,
            relatedMatch = relatedMatch,
            season = season ?: missingField(reader, "season"),
            away = away,
            home = home,
            events = events
        )
    }

    /**
     * Only name/value pairs are written, so the caller has to open and close the enclosing object.
     * Each value uses the same adapter chain as the matching read in fromJson.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.StatMatch
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("existsBroadcast")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.existsBroadcast)

        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)

        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)

        writer.name("periodId")
        // nullable() writes JSON null for a null periodId, so the key is always present in the
        // output.
        StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)

        writer.name("currentMinute")
        StringAdapter.toJson(writer, customScalarAdapters, value.currentMinute)

        writer.name("hadPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)

        writer.name("isUserSubscribed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSubscribed)

        writer.name("currentMinuteMain")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentMinuteMain)

        writer.name("currentMinuteOver")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentMinuteOver)

        writer.name("roundName")
        StringAdapter.toJson(writer, customScalarAdapters, value.roundName)

        writer.name("dateOnly")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)

        writer.name("tournamentRound")
        NumberAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentRound)

        writer.name("relatedMatch")
        MatchAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.relatedMatch)

        writer.name("season")
        TournamentAdapter.obj().toJson(writer, customScalarAdapters, value.season)

        writer.name("away")
        ScoreAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.away)

        writer.name("home")
        ScoreStatAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.home)

        writer.name("events")
        // This mirrors the read chain: a null list is written as null, and null entries inside the
        // list are written as null.
        TimelineItemAdapter.obj().nullable()
            .list().nullable().toJson(writer, customScalarAdapters, value.events)
    }
}
