/*
 * Converts the root Data of GetTagTournamentHeaderDataByIdQuery, a single required object
 * tagQueries, to and from JSON. Its contents are handed to TournamentDataAdapter through obj(),
 * which supplies the surrounding braces. This adapter only finds the tagQueries member and checks
 * that it was found.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object TagQueriesAdapter4 : Adapter<GetTagTournamentHeaderDataByIdQuery.Data> {
    private val RESPONSE_NAMES = listOf("tagQueries")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentHeaderDataByIdQuery.Data {
        var tagQueries: GetTagTournamentHeaderDataByIdQuery.TagQueries? = null
        while (true) {
            val __field = reader.selectName(RESPONSE_NAMES)
            when (__field) {
                0 -> tagQueries = TournamentDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If tagQueries is still null here, the key never appeared, and missingField then throws,
        // so callers only ever get a Data with a non-null tagQueries.
        check(tagQueries != null) {
            missingField(
                reader,
                "tagQueries"
            )
        }
        return GetTagTournamentHeaderDataByIdQuery.Data(
            tagQueries = tagQueries
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.Data
    ) {
        writer.name("tagQueries")
        TournamentDataAdapter.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
}
