/*
 * Reads and writes the JSON object for PairTeamFragment. id and name are required strings, while
 * tag and logo are optional nested objects handled by IdFragmentAdapter and WebpAdapter. Parsing
 * collects each field in a nullable local and builds the fragment once the object ends.
 * Serialization writes the same four keys in list order.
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

object GroupFragmentAdapter : Adapter<PairTeamFragment> {
    private val RESPONSE_NAMES = listOf("id", "name", "tag", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairTeamFragment {
        var id: String? = null
        var name: String? = null
        var tag: PairTeamFragment.Tag? = null
        var logo: PairTeamFragment.Logo? = null
        while (true) {
            // Each numeric branch matches that key's position in RESPONSE_NAMES, so reordering
            // that list requires renumbering these cases.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the braces around the nested object, and nullable() turns a JSON
                // null into a null tag.
                2 -> tag = IdFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> logo = WebpAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when id or name never appeared. For example, {"name":"A"} fails on
        // id, while tag and logo simply stay null.
        return PairTeamFragment(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            tag = tag,
            logo = logo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairTeamFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        IdFragmentAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.tag)
        writer.name("logo")
        WebpAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.logo)
    }
}
