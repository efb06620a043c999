/*
 * Maps StatRankingTeamAttribute to and from its raw GraphQL string. Reading resolves through
 * fromRawValue, and writing emits the enum's rawValue unchanged.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatRankingTeamAttribute

object StatRankingTeamAttributeAdapter : Adapter<StatRankingTeamAttribute> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatRankingTeamAttribute {
        // !! throws NullPointerException on a null string. Otherwise, unrecognised strings are
        // handled by fromRawValue.
        val rawValue = reader.nextString()!!
        return StatRankingTeamAttribute.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatRankingTeamAttribute) {
        writer.value(value.rawValue)
    }
}
