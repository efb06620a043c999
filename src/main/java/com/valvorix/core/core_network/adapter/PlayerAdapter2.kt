/*
 * Converts the `Tournament` object of `GetPlayerSeasonsForStatQuery`, made up of two required
 * strings, `id` and `name`, and an optional `tag` object handled by `TitleExtraAdapter`.
 * `fromJson` fills local variables as each field name is matched, then builds the result and
 * throws if either string is missing. `toJson` writes all three fields in a fixed order, including
 * `tag` when it is null.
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
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

object PlayerAdapter2 : Adapter<GetPlayerSeasonsForStatQuery.Tournament> {
    /**
     * Positions in this list are the numbers matched in `fromJson`, so reordering or inserting a
     * name must be mirrored in the `when` branches.
     */
    private val RESPONSE_NAMES =
        listOf(
            "id",
            "name",
            "tag",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayerSeasonsForStatQuery.Tournament {
        var id: String? = null
        var name: String? = null
        var tag: GetPlayerSeasonsForStatQuery.Tag? = null
        // For `{"tag":null,"id":"7","name":"A"}`, `selectName` returns 2, then 0, then 1, and
        // finally -1. Field order in the JSON therefore does not matter, and `tag` ends up null.
        while (true) {
            when (
                reader.selectName(
                    RESPONSE_NAMES,
                )
            ) {
                0 ->
                    id =
                        StringAdapter
                            .fromJson(reader, customScalarAdapters)
                1 ->
                    name =
                        StringAdapter
                            .fromJson(reader, customScalarAdapters)
                // Because of `nullable()`, a JSON null or an absent key both leave `tag` null, and
                // neither counts as an error.
                2 ->
                    tag =
                        TitleExtraAdapter
                            .obj()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The elvis checks run only after the whole object has been read, so a missing `id` is
        // reported once the loop has ended.
        return com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery
            .Tournament(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                tag = tag,
            )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.Tournament,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // `nullable()` writes a JSON null when `value.tag` is null, so the `tag` key is always
        // present in the output.
        writer.name("tag")
        TitleExtraAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}
