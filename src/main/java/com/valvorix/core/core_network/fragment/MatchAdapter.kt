/*
 * Reads and writes one bracket match as BracketMatchFragment across ten JSON keys. fromJson
 * collects each field into a local variable while walking the object, then builds the fragment;
 * only id, scheduledAt and matchStatus are required. toJson writes all ten keys in RESPONSE_KEYS
 * order with the same per-field adapters, so nulls go out as explicit JSON nulls.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatWinner
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatWinnerAdapter

object MatchAdapter : Adapter<BracketMatchFragment> {

    /**
     * Each key's position is its branch number in fromJson's when, so inserting or reordering keys
     * means renumbering those branches.
     */
    private val RESPONSE_KEYS =
        listOf(
            "id",
            "scheduledAt",
            "winnerType",
            "home",
            "homeScore",
            "homePenaltyScore",
            "awayScore",
            "awayPenaltyScore",
            "away",
            "matchStatus"
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BracketMatchFragment {
        var id: String? = null
        var scheduledAt: String? = null
        var winnerType: StatWinner? = null
        // home is a TypenameField.Item while away is a BracketMatchFragment.Away, and each has its
        // own adapter, so the two sides are not interchangeable.
        var home: TypenameField.Item? = null
        var homeScore: Int? = null
        var homePenaltyScore: Int? = null
        var awayScore: Int? = null
        var awayPenaltyScore: Int? = null
        var away: BracketMatchFragment.Away? = null
        var matchStatus: MatchStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> scheduledAt = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable() wrapper turns a JSON null into a Kotlin null, so
                // StatWinnerAdapter never sees a null value.
                2 -> winnerType = StatWinnerAdapter.nullable().fromJson(reader, customScalarAdapters)
                // home may be a JSON null; obj(true) reads the nested object, and nullable() lets
                // the whole field be null.
                3 -> home = TypenameFieldAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                // Each score is nullable, so a JSON null or a missing key leaves it null, while 0
                // stays a real score.
                4 -> homeScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> homePenaltyScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> awayScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> awayPenaltyScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> away = LogoAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)

                // Unlike winnerType, matchStatus has no nullable() wrapper, and a missing key is
                // caught by missingField below.
                9 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response with only id, scheduledAt and matchStatus still yields a fragment, with the
        // other seven fields null.
        return BracketMatchFragment(
            id = id ?: missingField(reader, "id"),
            scheduledAt = scheduledAt ?: missingField(reader, "scheduledAt"),
            winnerType = winnerType,
            home = home,
            homeScore = homeScore,
            homePenaltyScore = homePenaltyScore,
            awayScore = awayScore,
            awayPenaltyScore = awayPenaltyScore,
            away = away,
            matchStatus = matchStatus
                ?: missingField(
                    reader,
                    "matchStatus"
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BracketMatchFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("scheduledAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.scheduledAt)
        writer.name("winnerType")
        StatWinnerAdapter.nullable().toJson(writer, customScalarAdapters, value.winnerType)
        writer.name("home")
        TypenameFieldAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.home)
        writer.name("homeScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.homeScore)
        writer.name("homePenaltyScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.homePenaltyScore)
        writer.name("awayScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.awayScore)
        writer.name("awayPenaltyScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.awayPenaltyScore)
        writer.name("away")
        LogoAdapter4.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.away)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
    }
}
