/*
 * Converts a team object to MatchTeamInfoFragment and back. id, name and logo are required and are
 * checked after the read loop, while tag may be missing or null. logo is parsed by LogoAdapter3
 * through an unbuffered obj() wrapper, tag goes through a buffered obj(true) wrapper around
 * TypenameIdFragmentAdapter2, and toJson uses the same wrappers field by field.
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

object TeamAdapter : Adapter<MatchTeamInfoFragment> {
    /**
     * The order here fixes the selectName indices 0 to 3 used below.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "logo", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamInfoFragment {
        var id: String? = null
        var name: String? = null
        var logo: LogoFragment.Logo? = null
        var tag: MatchTeamInfoFragment.Tag? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> logo = LogoAdapter3.obj().fromJson(reader, customScalarAdapters)
                // nullable() maps a JSON null to a null tag, and obj(true) buffers the tag object
                // before the inner adapter reads it.
                3 -> tag = TypenameIdFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The checks run in field order, so an object lacking both id and name reports id.
        if (id == null) {
            missingField(reader, "id")
        }

        if (name == null) {
            missingField(reader, "name")
        }

        if (logo == null) {
            missingField(reader, "logo")
        }

        return MatchTeamInfoFragment(id, name, logo, tag)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("logo")
        LogoAdapter3.obj().toJson(writer, customScalarAdapters, value.logo)

        writer.name("tag")
        TypenameIdFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
