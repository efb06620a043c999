/*
 * Converts TagIdType to and from its raw JSON string. SearchInputAdapter uses it to write the
 * idType field of TagIDsInput.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagIdType

object TagIdTypeAdapter : Adapter<TagIdType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagIdType {
        // Reading resolves the string through find, and a null string throws at the !!.
        return TagIdType.find(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagIdType) {
        writer.value(value.rawValue)
    }
}
