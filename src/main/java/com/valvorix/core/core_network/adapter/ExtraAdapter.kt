/*
 * Reads and writes GetPlayerStatisticsBySeasonIdQuery.Tag, an object with the one required key
 * "extra". TagPersonAdapter handles the nested object. fromJson collects the value in a loop and
 * fails if it never arrives, and toJson goes through writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery

internal object ExtraAdapter : Adapter<GetPlayerStatisticsBySeasonIdQuery.Tag> {
    private val RESPONSE_NAMES = listOf("extra")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayerStatisticsBySeasonIdQuery.Tag {
        var extra: GetPlayerStatisticsBySeasonIdQuery.Extra? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before TagPersonAdapter reads it, so that
                // adapter can rewind within it, and writing uses the same wrapping.
                0 -> extra = TagPersonAdapter.obj(true).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // missingField throws and reports the reader's path, so a Tag is never built without
        // extra.
        return GetPlayerStatisticsBySeasonIdQuery.Tag(extra ?: missingField(reader, "extra"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerStatisticsBySeasonIdQuery.Tag
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerStatisticsBySeasonIdQuery.Tag
    ) {
        // The enclosing braces come from the caller, and this writes just the one field.
        writer.name("extra")
        TagPersonAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.extra
        )
    }
}
