/*
 * Converts a player's career-period object between its JSON form and PlayerCareerPeriodFragment,
 * field by field. fromJson collects each known key into a local variable and hands nested objects
 * and lists to the sibling adapters named below. It then rejects the result if a required key
 * never appeared. toJson writes the same eleven keys in the same order through the same adapters,
 * so a value it writes can be read back by fromJson. Both methods work inside an object the caller
 * has already opened, and the obj() wrappers used here do that opening for the nested values.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.type.adapter.TransferTypeAdapter

object CareerPeriodAdapter : Adapter<PlayerCareerPeriodFragment> {
    /**
     * The index of each name in this list is the number selectName returns, so it must match the
     * branches in fromJson; moving a name changes which variable receives its value.
     */
    private val RESPONSE_NAMES = listOf("role", "startDate", "endDate", "transferType", "transferValue",
        "transferCurrency", "careerPeriodStat", "trophies", "team", "statInCareerPeriodByYear",
        "statInCareerPeriodBySeasonName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerPeriodFragment {
        // Every local starts as null so a key absent from the JSON can be detected afterwards;
        // optional fields simply stay null.
        var role: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var transferType: TransferType? = null
        var transferValue: String? = null
        var transferCurrency: String? = null
        var careerPeriodStat: PlayerStatsFragment.CareerDetailed? = null
        var trophies: List<PlayerCareerPeriodFragment.Trophy>? = null
        var team: PlayerCareerPeriodFragment.Team? = null
        var statInCareerPeriodByYear: List<StatInCareerFragment.PeriodByYear>? = null
        var statInCareerPeriodBySeasonName: List<PlayerCareerPeriodFragment.StatInCareerPeriodBySeasonName>? = null
        // The loop takes keys in whatever order the JSON has them, and any selectName result
        // outside 0..10 ends it.
        while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> transferType = TransferTypeAdapter.fromJson(reader, customScalarAdapters)
            4 -> transferValue = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> transferCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
            // obj() lets the nested adapter read a whole JSON object, and nullable() turns a JSON
            // null into a null field instead of an error.
            6 -> careerPeriodStat = PlayerStatsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            // Unlike the lists read by branches 9 and 10, trophies has no nullable() wrapper,
            // matching its required check below.
            7 -> trophies = TournamentSeasonAdapter.obj().list().fromJson(reader, customScalarAdapters)
            8 -> team = TeamFragmentAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
            9 -> statInCareerPeriodByYear = YearAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
            10 -> statInCareerPeriodBySeasonName = PlayerSeasonStatsAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
        }
        }
        // missingField never returns, so after these lines Kotlin treats the five values as
        // non-null. The checks run in this order, so JSON lacking both role and trophies is
        // reported as missing role.
        role ?: missingField(reader, "role")
        transferType ?: missingField(reader, "transferType")
        transferValue ?: missingField(reader, "transferValue")
        transferCurrency ?: missingField(reader, "transferCurrency")
        trophies ?: missingField(reader, "trophies")
        return PlayerCareerPeriodFragment(
            role = role,
            startDate = startDate,
            endDate = endDate,
            transferType = transferType,
            transferValue = transferValue,
            transferCurrency = transferCurrency,
            careerPeriodStat = careerPeriodStat,
            trophies = trophies,
            team = team,
            statInCareerPeriodByYear = statInCareerPeriodByYear,
            statInCareerPeriodBySeasonName = statInCareerPeriodBySeasonName
        )
    }

    /**
     * Writes only name/value pairs, and optional fields that are null are still written out as
     * JSON null by the nullable() wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCareerPeriodFragment) {
        writer.name("role")
        StringAdapter.toJson(writer, customScalarAdapters, value.role)
        writer.name("startDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("transferType")
        TransferTypeAdapter.toJson(writer, customScalarAdapters, value.transferType)
        writer.name("transferValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferValue)
        writer.name("transferCurrency")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferCurrency)
        writer.name("careerPeriodStat")
        PlayerStatsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.careerPeriodStat)
        writer.name("trophies")
        TournamentSeasonAdapter.obj().list().toJson(writer, customScalarAdapters, value.trophies)
        writer.name("team")
        TeamFragmentAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        writer.name("statInCareerPeriodByYear")
        YearAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.statInCareerPeriodByYear)
        writer.name("statInCareerPeriodBySeasonName")
        PlayerSeasonStatsAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.statInCareerPeriodBySeasonName)
    }

}
