/*
 * Reads and writes a MatchLiteTeaserDataFragment as one flat JSON object. fromJson walks the
 * object key by key and stores each recognised value in a local that starts as null, then builds
 * the fragment once the keys run out. Five fields are required and throw through missingField when
 * absent, while the rest may stay null. The two team objects and the period id go through wrapped
 * adapters, and toJson writes every field back in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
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

object MatchFieldsAdapter : Adapter<MatchLiteTeaserDataFragment> {
    /**
     * The position of each key in this list is the index that selectName returns and that the when
     * branches in fromJson match, so adding, removing or reordering a name means renumbering those
     * branches.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "scheduledAtStamp",
        "away",
        "home",
        "currentMinuteMain",
        "currentMinuteOver",
        "isUserSubscribed",
        "matchStatus",
        "periodId",
        "dateOnly",
        "homeScore",
        "awayScore",
        "homePenaltyScore",
        "awayPenaltyScore"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchLiteTeaserDataFragment {
        // Every local starts null so that, after the loop, null means the key never appeared, or,
        // for fields read with a nullable adapter, that it held JSON null.
        var id: String? = null
        var scheduledAtStamp: Int? = null
        var away: MatchLiteTeaserDataFragment.AwayTeam? = null
        var home: MatchLiteTeaserDataFragment.HomeTeam? = null
        var currentMinuteMain: Int? = null
        var currentMinuteOver: Int? = null
        var isUserSubscribed: Boolean? = null
        var matchStatus: MatchStatus? = null
        var periodId: StatPeriodId? = null
        var dateOnly: Boolean? = null
        var homeScore: Int? = null
        var awayScore: Int? = null
        var homePenaltyScore: Int? = null
        var awayPenaltyScore: Int? = null
        // A key that appears twice overwrites the value read for it earlier, so the last
        // occurrence wins.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested team object through a buffered wrapper, which lets an
                // inner adapter rewind within it, and nullable() returns null for JSON null
                // without calling SeriesTeamAdapter.
                2 -> away = SeriesTeamAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                3 -> home = HomeTeam.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                4 -> currentMinuteMain = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> currentMinuteOver = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                // periodId is the only enum field that may be null; matchStatus on the line above
                // is read without nullable() and is required.
                8 -> periodId = StatPeriodIdAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)
                9 -> dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> homeScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> awayScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> homePenaltyScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> awayPenaltyScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Example: an object with id, scheduledAtStamp, isUserSubscribed, matchStatus and dateOnly
        // but no other keys builds a fragment whose scores, minutes, teams and periodId are all
        // null; dropping dateOnly instead makes missingField throw.
        return MatchLiteTeaserDataFragment(
            id = id ?: missingField(reader, "id"),
            scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
            away = away,
            home = home,
            currentMinuteMain = currentMinuteMain,
            currentMinuteOver = currentMinuteOver,
            isUserSubscribed = isUserSubscribed ?: missingField(
                reader,
                "isUserSubscribed"
            ),
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            periodId = periodId,
            dateOnly = dateOnly ?: missingField(reader, "dateOnly"),
            homeScore = homeScore,
            awayScore = awayScore,
            homePenaltyScore = homePenaltyScore,
            awayPenaltyScore = awayPenaltyScore
        )
    }

    /**
     * Writes name and value pairs without opening or closing the object, so the caller must
     * already be inside one, as an obj() wrapper provides.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchLiteTeaserDataFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("away")
        // The same wrapped adapters as in fromJson are used here, so a null team is written as
        // JSON null and a present one as a nested object.
        SeriesTeamAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.away)
        writer.name("home")
        HomeTeam.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.home)
        writer.name("currentMinuteMain")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentMinuteMain)
        writer.name("currentMinuteOver")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentMinuteOver)
        writer.name("isUserSubscribed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSubscribed)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("periodId")
        // A null periodId is written as JSON null, so the key still appears in the output.
        StatPeriodIdAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.periodId)
        writer.name("dateOnly")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)
        writer.name("homeScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.homeScore)
        writer.name("awayScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.awayScore)
        writer.name("homePenaltyScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.homePenaltyScore)
        writer.name("awayPenaltyScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.awayPenaltyScore)
    }
}
