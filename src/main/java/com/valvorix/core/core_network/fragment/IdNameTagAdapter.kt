/*
 * Reads and writes StatFragments.Venue as a JSON object with "id", "name" and "tag". Strings go
 * through StringAdapter, and the tag goes through TeamFragmentAdapter2 as a nullable object.
 * fromJson gathers the keys in any order and builds the Venue only at the end. toJson always
 * writes the three keys in the fixed order id, name, tag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object IdNameTagAdapter : Adapter<StatFragments.Venue> {
    private val RESPONSE_NAMES = listOf("id", "name", "tag")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatFragments.Venue {
        var id: String? = null
        var name: String? = null
        var tag: MatchContentDataFragment.Tag? = null
        while (true) {
            // The index of the matched name picks which field is filled, and any other result
            // stops the loop; if a key repeats, the later value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tag = TeamFragmentAdapter2
                    .obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id and name are required: if either was never seen, missingField raises an error and no
        // Venue is built, while an absent tag simply stays null.
        return StatFragments.Venue(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatFragments.Venue) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        TeamFragmentAdapter2
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}
