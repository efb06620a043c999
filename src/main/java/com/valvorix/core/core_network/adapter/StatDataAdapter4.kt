/*
 * Converts the Data root of GetPlayerMatchStatInfoQuery, which has the single field stat, by
 * passing the nested object to FootballAdapter6 inside obj() in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery

internal object StatDataAdapter4 : Adapter<GetPlayerMatchStatInfoQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "stat",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerMatchStatInfoQuery.Data {
        var stat: GetPlayerMatchStatInfoQuery.Stat? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A later stat key in the same object would overwrite an earlier one, because each
                // match simply reassigns the variable.
                0 -> stat = FootballAdapter6.obj().fromJson(
                    reader,
                    customScalarAdapters,
                )
                else -> break@loop
            }
        }

        // When the loop ends without a stat value, missingField throws, so a returned Data always
        // holds a stat.
        return GetPlayerMatchStatInfoQuery.Data(
            stat = stat ?: missingField(reader, "stat"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerMatchStatInfoQuery.Data,
    ) {
        writer.name("stat")
        FootballAdapter6.obj().toJson(
            writer,
            customScalarAdapters,
            value.stat,
        )
    }
}
