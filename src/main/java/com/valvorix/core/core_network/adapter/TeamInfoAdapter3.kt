/*
 * Converts Tag1 of GetTagTournamentTransfersQuery to and from JSON with four fields: a string id,
 * a title object, an optional logo object and an extra object. Each nested object goes to its own
 * adapter: DefaultValueFallbackAdapter for title, UrlWrapperAdapter for logo and
 * TypenameTagPersonAdapter for extra. Reading and writing follow the key order of TEAM_INFO_KEYS.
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
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery.Extra
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery.Logo
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery.Tag1
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery.Title

internal object TeamInfoAdapter3 : Adapter<Tag1> {
    private val TEAM_INFO_KEYS = listOf("id", "title", "logo", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag1 {
        var id: String? = null
        var title: Title? = null
        var logo: Logo? = null
        var extra: Extra? = null

        while (true) {
            // The index from selectName picks the field, 0 to 3 in TEAM_INFO_KEYS order; any other
            // result ends the loop.
            when (reader.selectName(TEAM_INFO_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueFallbackAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> logo = UrlWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Unlike title and logo, extra is read with obj(true), the buffered form of the
                // nested adapter.
                3 -> extra = TypenameTagPersonAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, title and extra are required and throw through missingField when absent; only logo
        // may be null.
        return Tag1(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            logo = logo,
            extra = extra ?: missingField(reader, "extra")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag1) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        DefaultValueFallbackAdapter.obj().toJson(writer, customScalarAdapters, value.title)

        writer.name("logo")
        // nullable() writes a null logo as JSON null rather than passing it to UrlWrapperAdapter.
        UrlWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)

        writer.name("extra")
        TypenameTagPersonAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
