/*
 * Reads and writes FormatFragment.TypedFormat, which pairs the object's __typename with a
 * textFormat value that TextStyleAdapter takes from the same JSON object. fromJson makes two
 * passes over the object, the second after rewind(), and writeTypename puts the __typename member
 * and TextStyleAdapter's output side by side in one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.FormatFragment.TypedFormat

object TypenameFragmentAdapter4 : Adapter<TypedFormat> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedFormat) {
        writeTypename(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedFormat {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the embedded fragment is read from the same object again
        reader.rewind()
        // The __typename check below runs only after TextStyleAdapter returns, so a failure inside
        // that adapter is reported before a missing __typename.
        val textFormat = TextStyleAdapter.fromJson(reader, customScalarAdapters)
        return TypedFormat(
            typename = _typename ?: missingField(reader, "__typename"),
            textFormat = textFormat,
        )
    }

    fun writeTypename(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedFormat) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No new object is opened here: TextStyleAdapter.toJson writes into the object the caller
        // already has open, next to __typename.
        TextStyleAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.textFormat
        )
    }
}
