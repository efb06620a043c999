/*
 * Writes a NewsFeedInput as GraphQL request JSON, emitting each of its nine fields only when it is
 * Optional.Present. Each field goes through an adapter chain built on a base adapter. list()
 * serializes arrays, obj() wraps nested input objects, nullable() admits an explicit null, and
 * present() unwraps the Optional. Reading is not supported.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.type.NewsFeedInput

object ContentFilterInputAdapter : Adapter<NewsFeedInput> {
    /**
     * Throws IllegalStateException on any read, because this input type only travels outward.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsFeedInput {
        throw IllegalStateException("Input type used in output position")
    }

    // Only fields that were explicitly provided are written.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsFeedInput) {
        // An absent field leaves out both key and value, while Present(null) still writes the key
        // with a JSON null. The two cases give different request bodies.
        if (value.status is Optional.Present) {
            writer.name("status")
            DocumentStatusAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.status)
        }
        if (value.sport is Optional.Present) {
            writer.name("sport")
            // Each element of the sport list passes through SportIDAdapter. nullable() lets the
            // whole list be null, so Present(null) writes null rather than an empty array.
            SportIDAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.sport)
        }
        if (value.tag is Optional.Present) {
            writer.name("tag")
            // obj() opens and closes a nested JSON object around the fields that
            // SearchInputAdapter writes.
            SearchInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.tag)
        }
        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.language)
        }
        if (value.isMain is Optional.Present) {
            writer.name("isMain")
            // Boolean and string fields use the library's ready-made nullable adapters, so only
            // present() is added.
            NullableBooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.isMain)
        }
        if (value.isMainInSection is Optional.Present) {
            writer.name("isMainInSection")
            NullableBooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.isMainInSection)
        }
        if (value.isSeoContent is Optional.Present) {
            writer.name("isSeoContent")
            NullableBooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.isSeoContent)
        }
        if (value.pagination is Optional.Present) {
            writer.name("pagination")
            // pagination is nested the same way as tag, inside its own object.
            PaginationInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.pagination)
        }
        if (value.searchPattern is Optional.Present) {
            writer.name("searchPattern")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.searchPattern)
        }
    }
}
