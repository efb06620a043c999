/*
 * Pairs a required "__typename" with the fields UserAdapter2 reads from the same JSON object,
 * stored as TypenameWithNestedData.authorFullInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameWithNestedAdapter : Adapter<TypenameWithNestedData> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TypenameWithNestedData {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinding to the object's start lets UserAdapter2 read every field again, including any
        // that came before or after __typename, since the loop above may have consumed part of the
        // object.
        reader.rewind()
        val authorFullInfoFragment = UserAdapter2.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return TypenameWithNestedData(typename, authorFullInfoFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypenameWithNestedData,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // UserAdapter2 is called without obj(), so its pairs land in the same object right after
        // __typename rather than in a nested one.
        UserAdapter2.toJson(writer, customScalarAdapters, value.authorFullInfoFragment)
    }
}
