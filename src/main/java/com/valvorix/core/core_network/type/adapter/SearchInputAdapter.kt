/*
 * Writes a TagIDsInput as request input. The ids list and idType are always written, HRUSearchArgs
 * only when it is Optional.Present, and reading the type from JSON throws.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.type.TagIDsInput

object SearchInputAdapter : Adapter<TagIDsInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagIDsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagIDsInput) {
        writer.name("ids")
        // Each id is written as a string inside a JSON array. Both the list and its elements are
        // non-null here.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
        writer.name("idType")
        // idType goes out as its raw string through TagIdTypeAdapter.
        TagIdTypeAdapter.toJson(writer, customScalarAdapters, value.idType)
        if (value.HRUSearchArgs is Optional.Present<*>) {
            writer.name("HRUSearchArgs")
            // Each element is written through HruInputAdapter inside braces, the whole list may be
            // a JSON null when given Present(null), and an Absent value leaves the key out.
            HruInputAdapter.obj().list().nullable().present()
                .toJson(writer, customScalarAdapters, value.HRUSearchArgs)
        }
    }
}
