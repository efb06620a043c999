/*
 * Converts the "stat" object of the player positions response between JSON and
 * GetPlayerPositionsQuery.Stat. The nested "football" object is handed to StatPlayerAdapter5,
 * wrapped by obj(), which reads and writes the object's braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerPositionsQuery

object FootballDataAdapter9 : Adapter<GetPlayerPositionsQuery.Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerPositionsQuery.Stat {
        var _football: GetPlayerPositionsQuery.Football? = null

        while (true) {
            // selectName gives the index of a matched name in RESPONSE_NAMES, so 0 means
            // "football". Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _football = StatPlayerAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so a response without "football" fails here rather than building a
        // Stat with a null field.
        if (_football == null) {
            missingField(reader, "football")
        }
        return GetPlayerPositionsQuery.Stat(
            football = _football
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerPositionsQuery.Stat) {
        writer.name("football")
        StatPlayerAdapter5.obj().toJson(writer, customScalarAdapters, value.football)
    }
    
    private val RESPONSE_NAMES = listOf("football")
}
