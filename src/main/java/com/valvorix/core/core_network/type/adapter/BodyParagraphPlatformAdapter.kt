/*
 * Converts BodyParagraphPlatform values to and from a bare JSON string, reading through
 * fromRawValue and writing the rawValue, so Apollo can use the type in responses and in request
 * variables.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.BodyParagraphPlatform

object BodyParagraphPlatformAdapter : Adapter<BodyParagraphPlatform> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyParagraphPlatform {
        // If the reader returns a null string, the !! throws a NullPointerException before
        // fromRawValue is called.
        return BodyParagraphPlatform.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyParagraphPlatform) {
        writer.value(value.rawValue)
    }
}
