/*
 * Maps a transfer tag from the team-transfers query between JSON and its model using a required
 * string id and a required nested title. The title object is delegated to
 * DefaultValueSettingAdapter. Reading accepts either field order, and writing emits id then title.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

object TitledItemAdapter : Adapter<GetTagTeamTransfersQuery.Tag2> {
    private val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamTransfersQuery.Tag2 {
        var _id: String? = null
        var _title: GetTagTeamTransfersQuery.Title1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Without a nullable() wrapper, the title value has to be a JSON object and cannot
                // be a JSON null.
                1 -> _title = DefaultValueSettingAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both checks throw through missingField, so a Tag2 is built only when both id and title
        // were found.
        if (_id == null) {
            missingField(reader, "id")
        }
        if (_title == null) {
            missingField(reader, "title")
        }
        return GetTagTeamTransfersQuery.Tag2(
            id = _id,
            title = _title
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamTransfersQuery.Tag2
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueSettingAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
