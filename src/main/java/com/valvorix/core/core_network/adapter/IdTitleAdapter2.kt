/*
 * Converts a tag object with a required string "id" and a required nested "title" object, which
 * DefaultValueAdapter4 reads and writes, to and from the Tag type.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Tag
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Title
import java.io.IOException

object IdTitleAdapter2 : Adapter<Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "title")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
        var id: kotlin.String? = null
        var title: Title? = null
        // Fields may arrive in any order, and each matched name stores its value; the loop ends on
        // the first selectName result that is neither index.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required, and "id" is checked first, so a payload missing both reports
        // "id".
        return Tag(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title")
        )
    }

    /**
     * Output order is fixed as id then title, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
        writer.name(name = "id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(name = "title")
        DefaultValueAdapter4.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
