/*
 * Converts a match JSON object into MatchShortDataFragment and back, combining thirteen own fields
 * with a betting-odds fragment read from the same object. fromJson scans the object for its listed
 * names, sending away and home to buffered object adapters and matchStatus and periodId to their
 * type adapters. It then rewinds so BettingOddsFieldAdapter can read the same object, and only
 * afterwards checks the required fields. write emits the thirteen fields in list order, then lets
 * BettingOddsFieldAdapter add its fields to the same object. MatchWrapperAdapter uses both
 * directions to embed this data inside its own object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdAdapter

object MatchFragmentAdapter : Adapter<MatchShortDataFragment> {
    /**
     * Positions 0..12 of these names are the when branch keys below. Adding a field means adding a
     * name, a branch and a write call together.
     */
    private val RESPONSE_NAMES =
        listOf(
            "__typename",
            "id",
            "currentMinute",
            "scheduledAtStamp",
            "hadPenalties",
            "isUserSubscribed",
            "roundName",
            "away",
            "home",
            "inFavorites",
            "matchStatus",
            "periodId",
            "dateOnly",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchShortDataFragment {
        // Every slot starts null, so after the loop a null means the key never appeared or, for
        // the nullable-adapter fields, was JSON null.
        var __typename: String? = null
        var id: String? = null
        var currentMinute: String? = null
        var scheduledAtStamp: Int? = null
        var hadPenalties: Boolean? = null
        var isUserSubscribed: Boolean? = null
        var roundName: String? = null
        var away: MatchShortDataFragment.Away? = null
        var home: MatchShortDataFragment.Home? = null
        var inFavorites: Boolean? = null
        var matchStatus: MatchStatus? = null
        var periodId: StatPeriodId? = null
        var dateOnly: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter parses scheduledAtStamp as a 32-bit Int, so a value with a fraction
                // or outside that range fails rather than being stored.
                3 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> roundName = StringAdapter.fromJson(reader, customScalarAdapters)
                // away and home are optional: a JSON null or an absent key leaves them null. When
                // present, obj(true) buffers the object before the wrapped adapter reads it.
                7 ->
                    away = TypenameWrapperAdapter2.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                8 ->
                    home = TypenameDataAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                // inFavorites uses the nullable Boolean adapter and is not checked below. Unlike
                // hadPenalties, isUserSubscribed and dateOnly, it may be null or absent.
                9 -> inFavorites = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                // periodId is optional, while matchStatus, read just above without nullable(),
                // must be present.
                11 ->
                    periodId = StatPeriodIdAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)
                12 -> dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields live in the same object, so it is read again from the start.
        reader.rewind()
        // The fragment is parsed before the required-field checks, so a failure inside
        // BettingOddsFieldAdapter is reported before any missing own field.
        val matchBettingOddsFragment = BettingOddsFieldAdapter.fromJson(reader, customScalarAdapters)
        // Nine fields are required, and the checks run in this fixed order, not in JSON order. An
        // object lacking both currentMinute and roundName therefore fails at currentMinute.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (id == null) {
            missingField(reader, "id")
        }
        if (currentMinute == null) {
            missingField(reader, "currentMinute")
        }
        if (scheduledAtStamp == null) {
            missingField(reader, "scheduledAtStamp")
        }
        if (hadPenalties == null) {
            missingField(reader, "hadPenalties")
        }
        if (isUserSubscribed == null) {
            missingField(reader, "isUserSubscribed")
        }
        if (roundName == null) {
            missingField(reader, "roundName")
        }
        if (matchStatus == null) {
            missingField(reader, "matchStatus")
        }
        if (dateOnly == null) {
            missingField(reader, "dateOnly")
        }
        return MatchShortDataFragment(
            __typename = __typename!!,
            id = id!!,
            currentMinute = currentMinute!!,
            scheduledAtStamp = scheduledAtStamp!!,
            hadPenalties = hadPenalties!!,
            isUserSubscribed = isUserSubscribed!!,
            roundName = roundName,
            away = away,
            home = home,
            inFavorites = inFavorites,
            matchStatus = matchStatus!!,
            periodId = periodId,
            dateOnly = dateOnly!!,
            matchBettingOddsFragment = matchBettingOddsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchShortDataFragment,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchShortDataFragment,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("currentMinute")
        StringAdapter.toJson(writer, customScalarAdapters, value.currentMinute)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("hadPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
        writer.name("isUserSubscribed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSubscribed)
        writer.name("roundName")
        StringAdapter.toJson(writer, customScalarAdapters, value.roundName)
        writer.name("away")
        TypenameWrapperAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
        writer.name("home")
        TypenameDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("inFavorites")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.inFavorites)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("periodId")
        StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
        writer.name("dateOnly")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)
        // This is called without an object wrapper, so the betting fragment's fields are written
        // into the same object right after dateOnly.
        BettingOddsFieldAdapter.toJson(
            writer,
            customScalarAdapters,
            value.matchBettingOddsFragment,
        )
    }
}
