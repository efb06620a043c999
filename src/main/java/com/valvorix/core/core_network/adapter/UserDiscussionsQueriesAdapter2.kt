/*
 * Converts CurrentUserDiscussionsQuery.Data to and from JSON through its single field,
 * userDiscussionsQueries, whose nested object CurrentUserDiscussionsAdapter2 handles. The field is
 * nullable, so a missing key and a JSON null both give Data whose userDiscussionsQueries is null.
 * Neither case raises a missing-field error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery

object UserDiscussionsQueriesAdapter2 : Adapter<CurrentUserDiscussionsQuery.Data> {
    private val rootKeys: List<String> = listOf("userDiscussionsQueries")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CurrentUserDiscussionsQuery.Data {
        var userDiscussionsQueries: CurrentUserDiscussionsQuery.UserDiscussionsQueries? = null
        // Any selectName result other than 0 ends the loop, and a repeated key overwrites the
        // earlier value.
        loop@ while (true) {
            when (reader.selectName(rootKeys)) {
                0 -> userDiscussionsQueries =
                    CurrentUserDiscussionsAdapter2.obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return CurrentUserDiscussionsQuery.Data(
            userDiscussionsQueries = userDiscussionsQueries
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value_: CurrentUserDiscussionsQuery.Data
    ) {
        // The key is always written, and a null value goes out as an explicit JSON null.
        writer.name("userDiscussionsQueries")
        CurrentUserDiscussionsAdapter2.obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value_.userDiscussionsQueries)
    }
}
