/*
 * Converts a teaser-level match object to MatchShortTeaserDataFragment and back in a single pass.
 * Unlike the short-data adapter, it has no __typename and no attached fragment. fromJson fills
 * nullable locals by key index and then builds the result, with missingField throwing for any
 * absent required key. toJson writes the twelve keys in list order.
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

object MatchShortTeaserFragmentAdapter : Adapter<MatchShortTeaserDataFragment> {
    /**
     * The key order here differs from MatchShortDataFragmentAdapter: isUserSubscribed sits at
     * index 8, after inFavorites. Branch numbers therefore cannot be copied between the two
     * adapters.
     */
    private val RESPONSE_NAMES = listOf("id", "currentMinute", "scheduledAtStamp", "hadPenalties", "roundName", "away", "home", "inFavorites", "isUserSubscribed", "matchStatus", "periodId", "dateOnly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortTeaserDataFragment {
        var id: String? = null
        var currentMinute: String? = null
        var scheduledAtStamp: Int? = null
        var hadPenalties: Boolean? = null
        var roundName: String? = null
        var away: MatchShortTeaserDataFragment.Away? = null
        var home: Home? = null
        var inFavorites: Boolean? = null
        var isUserSubscribed: Boolean? = null
        var matchStatus: MatchStatus? = null
        var periodId: StatPeriodId? = null
        var dateOnly: Boolean? = null
        // Each pass through the loop handles one key, and the loop ends as soon as selectName
        // returns anything other than a listed index.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> roundName = StringAdapter.fromJson(reader, customScalarAdapters)
                // away goes through NodeFragmentAdapter with plain obj(), so it reads straight
                // from the stream without buffering.
                5 -> away = NodeFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // home uses obj(true), which first buffers the whole home object in memory so that
                // TypedItemAdapter gets a reader it can rewind. Its local is typed Home, not a
                // type nested in MatchShortTeaserDataFragment.
                6 -> home = TypedItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> inFavorites = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                // periodId is optional: nullable() turns JSON null into null before
                // StatPeriodIdAdapter runs.
                10 -> periodId = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                // dateOnly and isUserSubscribed are read with the non-null BooleanAdapter, unlike
                // inFavorites.
                11 -> dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: with away, home, inFavorites and periodId absent, the result holds null for all
        // four; leaving out scheduledAtStamp instead makes missingField throw, naming
        // "scheduledAtStamp".
        return MatchShortTeaserDataFragment(
            id = id ?: missingField(reader, "id"),
            currentMinute = currentMinute ?: missingField(reader, "currentMinute"),
            scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
            hadPenalties = hadPenalties ?: missingField(reader, "hadPenalties"),
            roundName = roundName ?: missingField(reader, "roundName"),
            away = away,
            home = home,
            inFavorites = inFavorites,
            isUserSubscribed = isUserSubscribed ?: missingField(reader, "isUserSubscribed"),
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            periodId = periodId,
            dateOnly = dateOnly ?: missingField(reader, "dateOnly"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchShortTeaserDataFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("currentMinute")
        StringAdapter.toJson(writer, customScalarAdapters, value.currentMinute)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("hadPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
        writer.name("roundName")
        StringAdapter.toJson(writer, customScalarAdapters, value.roundName)
        writer.name("away")
        NodeFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.away)
        writer.name("home")
        // toJson needs no rewind pass because no fragment is merged in. Every nullable field is
        // still written, as JSON null when it is absent.
        TypedItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("inFavorites")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.inFavorites)
        writer.name("isUserSubscribed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSubscribed)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("periodId")
        StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
        writer.name("dateOnly")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)
    }
}
