/*
 * Converts one season's career statistics entry between JSON and StatInCareerPeriodBySeasonName.
 * Only seasonName is required. stat is an optional object read by PlayerStatsFragmentAdapter2, and
 * statPlayerCareer is an optional list read by TeamStatsAdapter. Keys other than these three are
 * skipped by selectName.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object PlayerSeasonStatsAdapter : Adapter<PlayerCareerPeriodFragment.StatInCareerPeriodBySeasonName> {

    private val responseNames = listOf(
        "seasonName",
        "stat",
        "statPlayerCareer"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PlayerCareerPeriodFragment.StatInCareerPeriodBySeasonName {
        var seasonName: String? = null
        var stat: PlayerStatsFragment.Stat? = null
        var statPlayerCareer: List<PlayerCareerPeriodFragment.StatPlayerCareer>? = null
        conditional@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> seasonName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> stat = PlayerStatsFragmentAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // With list().nullable() the whole list may be null but its entries may not: []
                // and null both parse, while [null] fails because the item adapter expects an
                // object.
                2 -> statPlayerCareer = TeamStatsAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@conditional
            }
        }
        // A missing seasonName throws here, after all other fields are read; stat and
        // statPlayerCareer stay null when absent.
        return PlayerCareerPeriodFragment.StatInCareerPeriodBySeasonName(
            seasonName = seasonName ?: missingField(reader, "seasonName"),
            stat = stat,
            statPlayerCareer = statPlayerCareer,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerCareerPeriodFragment.StatInCareerPeriodBySeasonName
    ) {
        // All three keys are written every time, in responseNames order, with null for absent
        // optional values.
        writer.name("seasonName")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonName)
        writer.name("stat")
        PlayerStatsFragmentAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
        writer.name("statPlayerCareer")
        TeamStatsAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.statPlayerCareer)
    }
}
