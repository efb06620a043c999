/*
 * Turns the top-level result of GetTableBySeasonIdQuery into GetTableBySeasonIdData and back.
 * Parsing gathers the stat child first and enforces its presence only once the loop has ended.
 * Writing emits the stat key followed by the nested object from the same delegate.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTableBySeasonIdQuery

/**
 * The data of GetTableBySeasonIdQuery: one required stat, which FootballContainerAdapter parses.
 */
public object StatHolderAdapter3 : Adapter<GetTableBySeasonIdQuery.GetTableBySeasonIdData> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTableBySeasonIdQuery.GetTableBySeasonIdData {
        var _stat: GetTableBySeasonIdQuery.GetTableBySeasonIdStat? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() hands the nested object over to FootballContainerAdapter. Any other result
                // of selectName ends the loop.
                0 -> _stat = FootballContainerAdapter.obj().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so an input that lacks stat, such as an empty object, raises an
        // error instead of building GetTableBySeasonIdData.
        val __stat = _stat ?: missingField(reader,
            "stat")

        return GetTableBySeasonIdQuery.GetTableBySeasonIdData(
            stat = __stat
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTableBySeasonIdQuery.GetTableBySeasonIdData,
    ) {
        // Expects an object already open on the writer. obj() then opens and closes the nested
        // stat object around the fields written by FootballContainerAdapter.
        writer.name("stat")
        FootballContainerAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES: List<String> = listOf("stat")
}
