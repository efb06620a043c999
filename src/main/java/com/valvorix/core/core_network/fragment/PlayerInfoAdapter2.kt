/*
 * Reads and writes MatchSquadLineUpListFragment.PlayerIn, a JSON object with four required strings
 * (id, firstName, lastName and name) plus an optional nested tag. Unlike the other adapters here,
 * fromJson builds its result inside the loop's else branch instead of breaking out first, which
 * has the same effect.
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

object PlayerInfoAdapter2 : Adapter<MatchSquadLineUpListFragment.PlayerIn> {

    /**
     * Each name's position is the number matched in fromJson, so 4 selects tag.
     */
    private val RESPONSE_NAMES = listOf("id", "firstName", "lastName", "name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadLineUpListFragment.PlayerIn {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var tag: MatchSquadLineUpListFragment.SecondaryTag? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the tag object, which an inner adapter needs if it rewinds
                // over that object, and nullable() lets tag be JSON null.
                4 -> tag = TypenameIdAdapter2.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> {
                    // This branch is reached once selectName returns no listed index. The checks
                    // run in argument order, so if several strings are missing, the error names
                    // the first one, id before firstName and so on.
                    return MatchSquadLineUpListFragment.PlayerIn(
                        id = id ?: missingField(reader, "id"),
                        firstName = firstName ?: missingField(reader, "firstName"),
                        lastName = lastName ?: missingField(reader, "lastName"),
                        name = name ?: missingField(reader, "name"),
                        tag = tag
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSquadLineUpListFragment.PlayerIn) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        TypenameIdAdapter2.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.tag
        )
    }
}
