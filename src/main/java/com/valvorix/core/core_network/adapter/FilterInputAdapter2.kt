/*
 * Writes the variables of GetBestPostsQuery as JSON fields; it only writes and has no fromJson
 * side.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object FilterInputAdapter2 {
    fun toJson(writer: JsonWriter, value: GetBestPostsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // sport is an Optional. When Absent, no "sport" key is written at all, while Present(null)
        // writes an explicit null through nullable().
        if (value.sport is Optional.Present) {
            writer.name("sport")
            SportIDAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sport)
        }
        // language and minRating are always written, so both must be set on the query.
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("minRating")
        IntAdapter.toJson(writer, customScalarAdapters, value.minRating)
    }
}
