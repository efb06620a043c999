/*
 * Maps a team tag from the team-header query between JSON and its model using two required fields.
 * The id is a string, and the title is a nested object delegated to DefaultValueAdapter10. Both
 * are checked after the read loop, and they are written back in the order id, title.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object TitledEntityAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Tag> {
    private val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamHeaderDataByIdQuery.Tag {
        var _id: String? = null
        var _title: GetTagTeamHeaderDataByIdQuery.TagTitle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // title is wrapped with obj() but not nullable(), so the value must be a JSON
                // object whenever the field is present.
                1 -> _title = DefaultValueAdapter10.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field is absent, missingField throws. That guarantees the model never receives
        // a null id or title.
        if (_id == null) {
            missingField(reader, "id")
        }
        if (_title == null) {
            missingField(reader, "title")
        }
        return GetTagTeamHeaderDataByIdQuery.Tag(
            id = _id,
            title = _title
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.Tag
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter10.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
