/*
 * Converts the React result of AddReactionsToContentMutation, an object with one required string
 * field, objectID, between JSON and its Kotlin class.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.AddReactionsToContentMutation

object ObjectIdAdapter : Adapter<AddReactionsToContentMutation.React> {

    private val RESPONSE_NAMES = listOf("objectID")

    /**
     * Reads keys until selectName reports the end of the object, keeping the last objectID value
     * seen.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionsToContentMutation.React {
        var objectID: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> objectID = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An object without objectID makes missingField throw, so React never holds a null id.
        return AddReactionsToContentMutation.React(
            objectID = objectID ?: missingField(reader, "objectID")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddReactionsToContentMutation.React,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Writes the field without braces; the surrounding object comes from the caller or an obj()
     * wrapper.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddReactionsToContentMutation.React,
    ) {
        writer.name("objectID")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectID)
    }
}
