/*
 * Reads and writes TournamentInfoFragment.Tournament1, an object with required id and name strings
 * and an optional tag. fromJson fills locals as keys arrive in any order and builds the value when
 * selectName finds no further listed name. toJson writes id, name and tag in that order, with tag
 * as null if absent. Both methods expect the caller to have opened the enclosing object.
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

object TagFragmentAdapter : Adapter<TournamentInfoFragment.Tournament1> {
    /**
     * The when branches use positions in this list: 0 is id, 1 is name and 2 is tag.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "tag"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TournamentInfoFragment.Tournament1 {
        var id: String? = null
        var name: String? = null
        var tag: TournamentInfoFragment.Tag2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the tag object before TypenameWithDetailAdapter reads it, and
                // a JSON null gives a null tag.
                2 -> tag = TypenameWithDetailAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> {
                    // Example: {"id":"5","tag":null} ends with name still null, so missingField
                    // for name stops the read; missingField never returns.
                    if (id == null) missingField(reader, "id")
                    if (name == null) missingField(reader, "name")
                    return TournamentInfoFragment.Tournament1(
                        id = id,
                        name = name,
                        tag = tag
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TournamentInfoFragment.Tournament1
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        TypenameWithDetailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
