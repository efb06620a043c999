/*
 * Reads and writes a lineup player for TeamMostPopularLineupFragment, made of four required
 * strings, id, firstName, lastName and name, plus an optional tag object. Fields may arrive in any
 * order because selectName reports which listed key was found, and values gather in local
 * variables until the object's fields run out. Required fields are checked only after the loop,
 * and toJson emits all five keys in list order.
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

object PersonFragmentAdapter2 : Adapter<TeamMostPopularLineupFragment.Player1> {

    private val RESPONSE_NAMES = listOf("id", "firstName", "lastName", "name", "tag")

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeamMostPopularLineupFragment.Player1 {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var tag: TeamMostPopularLineupFragment.Tag? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // The tag goes through IdentifiedFragmentAdapter inside a buffered obj(true)
                // wrapper, so that adapter may rewind within the tag object, and nullable() lets a
                // JSON null tag become null here.
                4 -> tag = IdentifiedFragmentAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each required name is checked in list order, so when both id and firstName are missing
        // the error names id, the first check that fails.
        if (id == null) {
            missingField(reader, "id")
        }

        if (firstName == null) {
            missingField(reader, "firstName")
        }

        if (lastName == null) {
            missingField(reader, "lastName")
        }

        if (name == null) {
            missingField(reader, "name")
        }

        return TeamMostPopularLineupFragment.Player1(
            id = id,
            firstName = firstName,
            lastName = lastName,
            name = name,
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamMostPopularLineupFragment.Player1,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // tag is written even when null, so a serialized player always has all five keys.
        writer.name("tag")
        IdentifiedFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}
