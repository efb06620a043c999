/*
 * Maps the UsersMutations object of the permanent-ban mutation to and from JSON, holding just the
 * required string field ban.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.PermanentlyBanUserMutation

object BanAdapter : Adapter<PermanentlyBanUserMutation.UsersMutations> {
    private val RESPONSE_NAMES: List<String> = listOf("ban")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermanentlyBanUserMutation.UsersMutations {
        var ban: String? = null
        loop@ while (true) {
            // selectName gives 0 for the ban key, and any other result ends the loop. A repeated
            // ban key keeps the last value read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ban = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If ban never appeared, missingField throws instead of building the object.
        return PermanentlyBanUserMutation.UsersMutations(
            ban = ban ?: missingField(reader, "ban")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermanentlyBanUserMutation.UsersMutations) {
        // No beginObject or endObject is written here, so the caller must already have an object
        // open.
        writer.name("ban")
        StringAdapter.toJson(writer, customScalarAdapters, value.ban)
    }
}
