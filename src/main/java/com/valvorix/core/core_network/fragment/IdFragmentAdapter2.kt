/*
 * Reads and writes the single required string id of LastMatchResultFragment.Match, inside an
 * object that the caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object IdFragmentAdapter2: Adapter<LastMatchResultFragment.Match> {
    private val RESPONSE_NAMES = listOf("id")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastMatchResultFragment.Match) {
        writeId(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastMatchResultFragment.Match {
        var _id: String? = null
        // Each matching key sets _id, and the loop ends once selectName gives an index outside the
        // list. If the id key appears twice, the last value wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no id was read, missingField ends parsing with an error instead of building a Match.
        return LastMatchResultFragment.Match(
            id = _id ?: missingField(reader, "id")
        )
    }

    fun writeId(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastMatchResultFragment.Match) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
