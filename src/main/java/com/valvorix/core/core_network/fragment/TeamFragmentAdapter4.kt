/*
 * Converts a team object with a required id and name and an optional tag and logo between JSON and
 * MatchTeamLiteDataFragment. It reads keys in any order and writes them back in a fixed order
 * through the same nested adapters.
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

object TeamFragmentAdapter4 : Adapter<MatchTeamLiteDataFragment> {
    private val RESPONSE_NAMES = listOf("id", "name", "tag", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamLiteDataFragment {
        var id: String? = null
        var name: String? = null
        var tag: MatchTeamLiteDataFragment.Tag? = null
        var logo: MatchTeamLiteDataFragment.Logo? = null
        while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            // obj(true) buffers the nested tag object first, which lets the adapter inside rewind
            // over it; logo on the next line uses the unbuffered form.
            2 -> tag = NodeFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
            3 -> logo = MainFieldAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
        }
        }
        // id is checked first: {"name": "A"} fails on id, while {"id": "1", "name": "A"} passes
        // with tag and logo left null.
        id ?: missingField(reader, "id")
        name ?: missingField(reader, "name")
        return MatchTeamLiteDataFragment(
            id = id,
            name = name,
            tag = tag,
            logo = logo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamLiteDataFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        // The same obj(true).nullable() chain as on the read side keeps both directions symmetric,
        // and a null tag is written as JSON null.
        NodeFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("logo")
        MainFieldAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
}
