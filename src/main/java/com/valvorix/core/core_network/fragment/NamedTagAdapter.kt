/*
 * Parses and writes a tournament with a required id and name and an optional tag, as
 * TagSeasonsFragment.Tournament. The tag is handled by TypenameFragmentAdapter, wrapped so that
 * the nested object is buffered and a JSON null is accepted.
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
import java.io.IOException

object NamedTagAdapter : Adapter<TagSeasonsFragment.Tournament> {

    private val RESPONSE_NAMES = listOf("id", "name", "tag")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Tournament {
        var id: String? = null
        var name: String? = null
        var tag: TagSeasonsFragment.Tag? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the tag object so the inner adapter can rewind over it, and
                // nullable() turns a JSON null tag into a Kotlin null.
                2 -> tag = TypenameFragmentAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id and name are checked; a missing or null tag is allowed and simply leaves tag
        // null in the result.
        if (id == null) {
            missingField(reader, "id")
        }

        if (name == null) {
            missingField(reader, "name")
        }

        return TagSeasonsFragment.Tournament(
            id = id,
            name = name,
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagSeasonsFragment.Tournament,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // The tag key is always emitted, holding null when the tournament has no tag.
        writer.name("tag")
        TypenameFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}
