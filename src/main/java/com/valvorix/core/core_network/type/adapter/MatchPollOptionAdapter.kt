/*
 * Maps MatchPollOption to and from a JSON string. Reading resolves the token with
 * MatchPollOption.fromRawValue, and writing emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchPollOption

object MatchPollOptionAdapter : Adapter<MatchPollOption> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchPollOption {
        // A null result stops here with NullPointerException and is never passed to fromRawValue.
        val rawValue = reader.nextString()!!
        return MatchPollOption.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchPollOption,
    ) {
        // Emits only a value with no field name, so the caller supplies the key.
        writer.value(value.rawValue)
    }
}
