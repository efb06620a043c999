/*
 * Converts a match statistics object to and from PlayerMatchStatInfoFragment, field by field, with
 * no fragment reads or rewinding. fromJson fills one nullable local per name in RESPONSE_NAMES and
 * loops until selectName gives an index outside the listed branches. It then rejects the object if
 * any required field is absent; away, home and periodId are the only fields allowed to stay null.
 * toJson writes every field, nulls included, in the fixed order of RESPONSE_NAMES, using the same
 * adapter chains as fromJson. Any change to a field must therefore be made in both methods.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdAdapter
import java.io.IOException

object MatchAdapter2 : Adapter<PlayerMatchStatInfoFragment> {

    /**
     * Order matters: each name's index picks the when branch, so "matchStatus" at index 6 is
     * decoded by MatchStatusAdapter. Inserting a name means renumbering every branch after it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "currentMinute", "scheduledAtStamp",
    "hadPenalties", "away", "home", "matchStatus", "periodId", "dateOnly", "statListBlocks", "coverageLevel")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoFragment {
        var id: String? = null
        var currentMinute: String? = null
        var scheduledAtStamp: Int? = null
        var hadPenalties: Boolean? = null
        var away: PlayerMatchStatInfoFragment.Away? = null
        var home: PlayerMatchStatInfoFragment.Home? = null
        var matchStatus: MatchStatus? = null
        var periodId: StatPeriodId? = null
        var dateOnly: Boolean? = null
        var statListBlocks: List<StatListBlockFragment.StatListBlock>? = null
        var coverageLevel: Int? = null
        // Keys may arrive in any order because they are matched by name; if a key repeats, the
        // later value overwrites the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested team object in buffered mode, and nullable() lets an
                // explicit JSON null through as null.
                4 -> away = TypenameWrapperAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> home = PlayerMatchStatHomeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                6 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                // periodId is the only enum field that may be null; matchStatus above has no
                // nullable() wrapper.
                7 -> periodId = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                8 -> dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The list itself is required, and its elements are non-null StatListBlock
                // objects, since neither level has a nullable() wrapper.
                9 -> statListBlocks = LogoStatAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                10 -> coverageLevel = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The checks run in this order, so when several required fields are missing, the exception
        // names the first of them here, such as id before coverageLevel. missingField throws,
        // which is what lets the values be passed below as non-null.
        if (id == null) missingField(reader, "id")
        if (currentMinute == null) missingField(reader, "currentMinute")
        if (scheduledAtStamp == null) missingField(reader, "scheduledAtStamp")
        if (hadPenalties == null) missingField(reader, "hadPenalties")
        if (matchStatus == null) missingField(reader, "matchStatus")
        if (dateOnly == null) missingField(reader, "dateOnly")
        if (statListBlocks == null) missingField(reader, "statListBlocks")
        if (coverageLevel == null) missingField(reader, "coverageLevel")

        return PlayerMatchStatInfoFragment(
            id = id,
            currentMinute = currentMinute,
            scheduledAtStamp = scheduledAtStamp,
            hadPenalties = hadPenalties,
            away = away,
            home = home,
            matchStatus = matchStatus,
            periodId = periodId,
            dateOnly = dateOnly,
            statListBlocks = statListBlocks,
            coverageLevel = coverageLevel
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerMatchStatInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("currentMinute")
        StringAdapter.toJson(writer, customScalarAdapters, value.currentMinute)

        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)

        writer.name("hadPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)

        writer.name("away")
        // A null away or home is written as a JSON null, not omitted.
        TypenameWrapperAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)

        writer.name("home")
        PlayerMatchStatHomeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)

        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)

        writer.name("periodId")
        StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)

        writer.name("dateOnly")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)

        writer.name("statListBlocks")
        LogoStatAdapter2.obj().list().toJson(writer, customScalarAdapters, value.statListBlocks)

        writer.name("coverageLevel")
        IntAdapter.toJson(writer, customScalarAdapters, value.coverageLevel)
    }
}
