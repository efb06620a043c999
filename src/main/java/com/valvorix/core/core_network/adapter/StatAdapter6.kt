/*
 * Reads and writes the Data object of GetShortTournamentListByCountryIdQuery, which holds one
 * required nested stat object that FootballDataAdapter8 handles.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery.Data
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery.Stat

internal object StatAdapter6 : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("stat")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var stat: Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The obj() wrapper decodes each stat entry inside its own braces. If the entry
                // repeats, the last one wins.
                0 -> stat = FootballDataAdapter8.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the loop ends without ever seeing stat, missingField throws rather than building Data
        // with a null.
        return Data(stat ?: missingField(reader, "stat"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("stat")
        FootballDataAdapter8.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
