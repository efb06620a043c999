/*
 * Serializes the variables of NewsByIdQuery as name/value pairs into a JSON object that the caller
 * has already opened, because write neither begins nor ends an object. id, childrenCount and
 * commentsForLoad are always written. language and childrenCursor are written only when their
 * Optional is Present, so an Absent variable leaves out the key while Present(null) sends an
 * explicit null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.NewsByIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object CommentInputAdapter2 {

    fun write(writer: JsonWriter, value: NewsByIdQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {

        writer.name("id")

        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        if (value.language is Optional.Present) {

            writer.name("language")

            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)

        }

        // For example, language = Absent with childrenCursor = Present(null) writes id, then
        // "childrenCursor": null, then childrenCount and commentsForLoad, in that order.
        if (value.childrenCursor is Optional.Present) {

            writer.name("childrenCursor")

            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.childrenCursor)

        }

        writer.name("childrenCount")

        IntAdapter.toJson(writer, customScalarAdapters, value.childrenCount)

        writer.name("commentsForLoad")

        IntAdapter.toJson(writer, customScalarAdapters, value.commentsForLoad)

    }

}
