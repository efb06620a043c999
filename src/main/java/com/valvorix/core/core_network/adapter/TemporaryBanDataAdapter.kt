/*
 * Converts the usersMutations result of TemporaryBanUserMutation between JSON and
 * TemporaryBanUserMutation.UsersMutations, which carries one required temporaryBan string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.TemporaryBanUserMutation

object TemporaryBanDataAdapter : Adapter<TemporaryBanUserMutation.UsersMutations> {
    private val RESPONSE_NAMES = listOf("temporaryBan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemporaryBanUserMutation.UsersMutations {
        var _temporaryBan: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // temporaryBan is read with StringAdapter and no nullable() wrapper, so it is
                // taken as a plain string.
                0 -> _temporaryBan = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing temporaryBan key ends in missingField, so the returned object always holds a
        // non-null string.
        return TemporaryBanUserMutation.UsersMutations(
            temporaryBan = _temporaryBan ?: missingField(reader, "temporaryBan")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TemporaryBanUserMutation.UsersMutations
    ) {
        // Only the pair is written; the enclosing object must be opened and closed by the caller.
        writer.name("temporaryBan")
        StringAdapter.toJson(writer, customScalarAdapters, value.temporaryBan)
    }
}
