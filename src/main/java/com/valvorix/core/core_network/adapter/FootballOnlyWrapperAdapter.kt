/*
 * Maps the transfers widget stat object, which has one required football field, to Stat and back,
 * with the nested object handled by StatTopLeaguesAdapter wrapped in obj(). fromJson scans names
 * until the loop ends and then checks the field. toJson forwards to writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

object FootballOnlyWrapperAdapter : Adapter<GetTransfersWidgetTopTournamentsQuery.Stat> {
    private val FIELD_NAMES = listOf("football")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransfersWidgetTopTournamentsQuery.Stat {
        var football: GetTransfersWidgetTopTournamentsQuery.Football? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() consumes the nested object's braces around the inner adapter, so
                // StatTopLeaguesAdapter only deals with the fields inside.
                0 -> football = StatTopLeaguesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // For input such as {} the local stays null and missingField reports "football" instead of
        // building a Stat.
        return GetTransfersWidgetTopTournamentsQuery.Stat(football ?: missingField(reader, "football"))
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransfersWidgetTopTournamentsQuery.Stat) {
        writer.name("football")
        StatTopLeaguesAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransfersWidgetTopTournamentsQuery.Stat) {
        FootballOnlyWrapperAdapter.writeValue(writer, customScalarAdapters, value)
    }
}
