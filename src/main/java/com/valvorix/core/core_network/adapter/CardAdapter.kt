/*
 * Converts the team header object of GetTagTeamHeaderDataByIdQuery between JSON and TeamData, in
 * both directions. fromJson collects the keys, in any order, into local nullable slots and hands
 * each nested object to its own adapter. It then builds TeamData once the loop ends. toJson writes
 * the same six keys in a fixed order through the same adapters. id, title and extra are required
 * when reading; subtitle, logo and statObject may be null.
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
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

/**
 * @see [GetTagTeamHeaderDataByIdQuery.TeamData]
 */
object CardAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.TeamData> {
    /**
     * selectName returns a position in this list, and the when branches below match on those
     * positions, so inserting a name here shifts every later branch.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "subtitle", "logo", "extra", "statObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.TeamData {
        var id: String? = null
        var title: GetTagTeamHeaderDataByIdQuery.Title? = null
        var subtitle: GetTagTeamHeaderDataByIdQuery.Subtitle? = null
        var logo: GetTagTeamHeaderDataByIdQuery.Logo? = null
        var extra: GetTagTeamHeaderDataByIdQuery.Extra? = null
        var statObject: GetTagTeamHeaderDataByIdQuery.StatObject? = null
        // The loop runs until selectName returns something outside 0..5. A key that appears twice
        // overwrites the value read earlier.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = com.valvorix.core.core_network.adapter.DefaultValueFieldAdapter2.obj().fromJson(reader, customScalarAdapters)
                2 -> subtitle = com.valvorix.core.core_network.adapter.DefaultValueFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> logo = com.valvorix.core.core_network.adapter.UrlHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // extra and statObject use obj(true), which buffers the nested object before their
                // adapters read it. extra has no nullable() wrapper, so only a real object is
                // expected here.
                4 -> extra = com.valvorix.core.core_network.adapter.TagTeamExtraItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
                5 -> statObject = com.valvorix.core.core_network.adapter.StatTeamTypeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing id, title or extra goes to missingField, which throws instead of returning, so
        // TeamData is never built without them.
        return GetTagTeamHeaderDataByIdQuery.TeamData(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            subtitle = subtitle,
            logo = logo,
            extra = extra ?: missingField(reader, "extra"),
            statObject = statObject
        )
    }

    /**
     * toJson emits only names and values, so the caller must already have opened the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.TeamData) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        com.valvorix.core.core_network.adapter.DefaultValueFieldAdapter2.obj().toJson(writer, customScalarAdapters, value.title)

        writer.name("subtitle")
        com.valvorix.core.core_network.adapter.DefaultValueFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)

        writer.name("logo")
        com.valvorix.core.core_network.adapter.UrlHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)

        writer.name("extra")
        com.valvorix.core.core_network.adapter.TagTeamExtraItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)

        writer.name("statObject")
        com.valvorix.core.core_network.adapter.StatTeamTypeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
}
