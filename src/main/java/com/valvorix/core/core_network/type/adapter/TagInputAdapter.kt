/*
 * Writes a TagPageExtraInput GraphQL input object as JSON fields and never reads one back. The id
 * string is always written first. tagType, tab, season and tournament follow in that order, and
 * each is emitted only when its Optional is Present, so an Absent field leaves no key at all. The
 * two enum fields reuse TagPageTypeAdapter and TagTabAdapter, wrapped so they accept nulls.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.type.TagPageExtraInput

object TagInputAdapter : Adapter<TagPageExtraInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagPageExtraInput {
        // Input objects are only sent in requests, so reaching this throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPageExtraInput
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // Present(null) still writes the key with a JSON null through nullable(), while Absent
        // skips both the name and the value. For example, tagType = Present(null) yields
        // "tagType": null.
        if (value.tagType is Optional.Present) {
            writer.name("tagType")
            TagPageTypeAdapter.nullable().present()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.tagType
                )
        }
        if (value.tab is Optional.Present) {
            writer.name("tab")
            TagTabAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.tab)
        }
        // season and tournament are nullable strings, so NullableStringAdapter writes a
        // Present(null) as an explicit null in the same way.
        if (value.season is Optional.Present) {
            writer.name("season")
            NullableStringAdapter.present()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.season
                )
        }
        if (value.tournament is Optional.Present) {
            writer.name("tournament")
            NullableStringAdapter.present()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.tournament
                )
        }
    }
}
