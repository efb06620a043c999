/*
 * Reads and writes the Stat object of GetPlayerTeaserMatchesQuery, whose only field is a required
 * football object handled by StatPlayerAdapter7 wrapped with obj(). fromJson walks the object's
 * keys until selectName stops returning a matching index, then rejects a response that lacks
 * football. toJson writes that single key back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery.Football
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery.Stat

object FootballAdapter24 : Adapter<Stat> {
    private val RESPONSE_NAMES = listOf<String>(
        "football"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var football: Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatPlayerAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so the Stat below is built only once football has been read; a null
        // here means the key never appeared.
        if (football == null) {
            missingField(reader, "football")
        }

        return Stat(
            football = football
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat,
    ) {
        writer.name("football")
        StatPlayerAdapter7.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
