/*
 * Maps the data root of GetTransfersWidgetTopTournamentsQuery by reading its required stat object
 * through FootballOnlyWrapperAdapter, and writes it back with the same adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

object TopTournamentsStatAdapter : Adapter<GetTransfersWidgetTopTournamentsQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransfersWidgetTopTournamentsQuery.Data {
        var stat: GetTransfersWidgetTopTournamentsQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes FootballOnlyWrapperAdapter read within the nested stat object.
                0 -> stat = FootballOnlyWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A root without stat makes missingField throw, so Data never holds a null stat.
        return GetTransfersWidgetTopTournamentsQuery.Data(
            stat = stat ?: missingField(reader, "stat"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransfersWidgetTopTournamentsQuery.Data) {
        writer.name("stat")
        // Only the stat name and value are written; the caller opens and closes the root object.
        FootballOnlyWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
