/*
 * Maps MatchStatus to and from its raw GraphQL string. Reading resolves the string through
 * fromRawValue, and writing emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchStatus

object MatchStatusAdapter : Adapter<MatchStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatus {
        // !! throws NullPointerException when nextString yields null, so a null status fails here.
        val rawValue = reader.nextString()!!
        return MatchStatus.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatus) {
        writer.value(value.rawValue)
    }
}
