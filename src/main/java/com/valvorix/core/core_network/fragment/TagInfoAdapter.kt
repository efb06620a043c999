/*
 * Converts the tournament part of a tag fragment between JSON and Tournament, where url and the
 * nested tag object are optional and name is required. IdOnlyAdapter2 handles the nested tag,
 * wrapped so that it is read and written as its own JSON object and may be JSON null. toJson
 * always emits all three names, with null for a missing url or tag, inside an object that the
 * caller opens.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.TournamentTagFragment.TagId
import com.valvorix.core.core_network.fragment.TournamentTagFragment.Tournament

object TagInfoAdapter : Adapter<Tournament> {
    private val RESPONSE_NAMES = listOf("url", "name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tournament {
        var url: String? = null
        var name: String? = null
        var tag: TagId? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() adds the begin and end of the nested object around IdOnlyAdapter2, and
                // nullable() turns a JSON null into a null tag without calling it.
                2 -> tag = IdOnlyAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (name == null) missingField(reader, "name")
        return Tournament(url, name, tag)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tournament) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        IdOnlyAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
