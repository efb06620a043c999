/*
 * Maps a transfer tag object with id, title, optional logo and extra into
 * GetTagTeamTransfersQuery.Tag1 and back. Each nested object goes to its own adapter wrapped in
 * obj(), which opens and closes that object. Required fields are gathered as nullables during the
 * loop and checked only after it ends, so their order in the JSON does not matter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

internal object EntityAdapter : Adapter<GetTagTeamTransfersQuery.Tag1> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
        "logo",
        "extra",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Tag1 {
        var id: String? = null
        var title: GetTagTeamTransfersQuery.Title? = null
        var logo: GetTagTeamTransfersQuery.Logo? = null
        var extra: GetTagTeamTransfersQuery.Extra? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter15.obj().fromJson(reader, customScalarAdapters)
                2 -> logo = UrlAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the extra object first so that the inner adapter can read it
                // more than once, for example by rewinding.
                3 -> extra = PersonTagAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField throws when id, title or extra was never read. logo alone may stay null,
        // whether its key is absent or holds JSON null.
        return GetTagTeamTransfersQuery.Tag1(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            logo = logo,
            extra = extra ?: missingField(reader, "extra"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamTransfersQuery.Tag1,
    ) {
        // Names are written in the same order as RESPONSE_NAMES, and each one is paired with the
        // same adapter chain that fromJson uses.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter15.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        UrlAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("extra")
        PersonTagAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
