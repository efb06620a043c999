/*
 * Converts the stat team object of GetTagTeamTransfersQuery between JSON and its Kotlin model.
 * fromJson gathers tag, type and careers into nullable locals in whatever order the keys arrive,
 * then builds the model once the object has no more names. toJson writes the same three names back
 * in a fixed order. Nested objects go to HruAdapter and ListWrapperAdapter2, each wrapped in
 * obj(), which opens and closes the nested object around them.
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
import com.valvorix.core.core_network.GetTeammatesQuery

internal object ClubCareersAdapter : Adapter<GetTagTeamTransfersQuery.Stat_team> {
    /**
     * Order matters here, because selectName returns the index of the matched name in this list,
     * and the when branches below rely on those positions.
     */
    private val RESPONSE_NAMES = listOf("tag", "type", "careers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Stat_team {
        var tag: GetTagTeamTransfersQuery.Tag? = null
        var type: String? = null
        var careers: GetTagTeamTransfersQuery.Careers? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tag = HruAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> careers = ListWrapperAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only tag may be absent or null. If type or careers is missing, missingField throws
        // instead of building a partial model.
        if (type == null) missingField(reader, "type")
        if (careers == null) missingField(reader, "careers")

        return GetTagTeamTransfersQuery.Stat_team(
            tag = tag,
            type = type,
            careers = careers,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamTransfersQuery.Stat_team) {
        writer.name("tag")
        HruAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("careers")
        ListWrapperAdapter2.obj().toJson(writer, customScalarAdapters, value.careers)
    }
}
