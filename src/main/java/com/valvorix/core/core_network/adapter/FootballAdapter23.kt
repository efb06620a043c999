/*
 * Converts the Stat object of the match poll query between JSON and its Kotlin class. fromJson
 * reads the single "football" key and hands its nested object to StatMatchAdapter7 wrapped with
 * obj(), which handles the object braces. writeValue sends the value the other way, and toJson
 * only forwards to it. writeValue writes names and values into an object that its caller has
 * already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchPollQuery

object FootballAdapter23 : Adapter<GetMatchPollQuery.Stat> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchPollQuery.Stat {
        var football: GetMatchPollQuery.Football? = null
        while (true) {
            // selectName gives the position of the next key in responseNames, and any other result
            // ends the loop. A repeated key overwrites the value read earlier.
            when (reader.selectName(responseNames)) {
                0 -> football = StatMatchAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the football key never appeared, the variable is still null, so missingField throws
        // instead of building a Stat.
        return GetMatchPollQuery.Stat(
            football = football ?: missingField(reader, "football"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchPollQuery.Stat,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchPollQuery.Stat,
    ) {
        writer.name("football")
        StatMatchAdapter7.obj()
            .toJson(writer, customScalarAdapters, value.football)
    }

    private val responseNames = listOf("football")
}
