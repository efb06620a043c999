/*
 * Converts an object holding the single field currentUserDiscussions between JSON and
 * UserDiscussionsQueries, in both directions. fromJson collects the field by name and builds the
 * result. toJson goes through writeValue, which writes the name and hands the value to
 * FeedCountAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery

object CurrentUserDiscussionsAdapter2 : Adapter<CurrentUserDiscussionsQuery.UserDiscussionsQueries> {
    private val FIELD_NAMES = listOf("currentUserDiscussions")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserDiscussionsQuery.UserDiscussionsQueries {
        var currentUserDiscussions: CurrentUserDiscussionsQuery.CurrentUserDiscussions? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() lets a JSON null through as null. Nothing checks for absence, so a
                // missing key also leaves the value null instead of raising an error.
                0 -> currentUserDiscussions = FeedCountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CurrentUserDiscussionsQuery.UserDiscussionsQueries(currentUserDiscussions)
    }

    /**
     * Writes only the name and value, so the enclosing JSON object must already be open.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserDiscussionsQuery.UserDiscussionsQueries) {
        writer.name("currentUserDiscussions")
        FeedCountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentUserDiscussions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserDiscussionsQuery.UserDiscussionsQueries) {
        CurrentUserDiscussionsAdapter2.writeValue(writer, customScalarAdapters, value)
    }
}
