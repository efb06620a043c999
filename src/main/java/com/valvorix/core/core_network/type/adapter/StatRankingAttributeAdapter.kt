/*
 * Maps StatRankingAttribute to and from its raw GraphQL string. Reading resolves through
 * fromRawValue, and writing emits the enum's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatRankingAttribute

object StatRankingAttributeAdapter : Adapter<StatRankingAttribute> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatRankingAttribute {
        // !! throws NullPointerException on a null string. Otherwise, unknown values are left to
        // fromRawValue.
        val rawValue = reader.nextString()!!
        return StatRankingAttribute.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatRankingAttribute) {
        writer.value(value.rawValue)
    }
}
