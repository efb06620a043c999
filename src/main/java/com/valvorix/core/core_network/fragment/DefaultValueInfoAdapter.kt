/*
 * Converts TagTournamentInfoFragment.Title to and from JSON: fromJson scans the object's names
 * against a one-entry list and stores defaultValue, and toJson emits that one key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps an object with one nullable defaultValue field onto TagTournamentInfoFragment.Title; both null and
 * absent give null.
 */
object DefaultValueInfoAdapter : Adapter<TagTournamentInfoFragment.Title> {
    private val RESPONSE_NAMES = listOf(
        "defaultValue"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TagTournamentInfoFragment.Title {
        var defaultValue: String? = null
        // selectName gives 0 for defaultValue, and any other index, including the end of the
        // object, stops the loop; a repeated defaultValue key keeps the last value read.
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return TagTournamentInfoFragment.Title(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagTournamentInfoFragment.Title,
    ) {
        // There is no beginObject or endObject here, because the name is written into an object
        // that the caller opens and closes.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
