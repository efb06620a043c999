/*
 * Reads and writes PairTeamFragment.Tag, an object holding one required "id" string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object IdFragmentAdapter : Adapter<PairTeamFragment.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PairTeamFragment.Tag {
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws and returns Nothing, so an absent id stops parsing here and the
        // compiler smart-casts id to non-null for the constructor below; {} fails while {"id":
        // "7"} gives Tag("7").
        if (id == null) {
            missingField(reader, "id")
        }
        return PairTeamFragment.Tag(id)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PairTeamFragment.Tag,
    ) {
        // Only the id pair is written; the caller opens and closes the object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
