/*
 * Reads a short match summary object into MatchShortDataFragment in two passes and writes it back
 * as one flat object. The first pass picks up the thirteen listed keys by index. The reader is
 * then rewound to the start of the same object so that BettingOddsFieldAdapter can read its own
 * fields from it. Required fields are checked only after both passes, so a missing key is reported
 * after the odds data has already been read. toJson mirrors this: it writes the listed keys and
 * then lets the odds adapter add its keys to the same object.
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

object MatchShortDataFragmentAdapter : Adapter<MatchShortDataFragment> {
    /**
     * Each key's position is its branch number in fromJson, so adding or reordering a key means
     * renumbering the when branches to match.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "currentMinute", "scheduledAtStamp", "hadPenalties", "isUserSubscribed", "roundName", "away", "home", "inFavorites", "matchStatus", "periodId", "dateOnly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortDataFragment {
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
        // selectName matches by name, so the order of keys in the JSON does not matter; any result
        // that is not a listed index ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> roundName = StringAdapter.fromJson(reader, customScalarAdapters)
                // Away and home are each wrapped with obj() and nullable(). JSON null therefore
                // gives null, and for a real object the wrapper opens and closes it around the
                // inner adapter's reads.
                7 -> away = TypenameWrapperAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> home = TypenameDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // inFavorites uses NullableBooleanAdapter while the other flags use
                // BooleanAdapter, so only this flag accepts JSON null.
                9 -> inFavorites = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                11 -> periodId = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                12 -> dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind needs a reader that can replay the current object, such as one buffered by
        // obj(true). It moves back to the object's first key so that the odds adapter reads the
        // same object from its start.
        reader.rewind()
        val matchBettingOddsFragment = BettingOddsFieldAdapter.fromJson(reader, customScalarAdapters)

        // Example: an object without inFavorites and periodId, and with away set to null, still
        // builds, leaving those three fields null; an object without id makes missingField throw
        // for "id".
        return MatchShortDataFragment(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            currentMinute = currentMinute ?: missingField(reader, "currentMinute"),
            scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
            hadPenalties = hadPenalties ?: missingField(reader, "hadPenalties"),
            isUserSubscribed = isUserSubscribed ?: missingField(reader, "isUserSubscribed"),
            roundName = roundName ?: missingField(reader, "roundName"),
            away = away,
            home = home,
            inFavorites = inFavorites,
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            periodId = periodId,
            dateOnly = dateOnly ?: missingField(reader, "dateOnly"),
            matchBettingOddsFragment = matchBettingOddsFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchShortDataFragment) {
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
        TypenameWrapperAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.away)
        writer.name("home")
        TypenameDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("inFavorites")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.inFavorites)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("periodId")
        StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
        writer.name("dateOnly")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)
        // No name is written before the odds data, so its keys land in the same object as the
        // fields above, not in a nested one.
        BettingOddsFieldAdapter.toJson(writer, customScalarAdapters, value.matchBettingOddsFragment)
    }
}
