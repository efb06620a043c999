/*
 * Converts a logo object between JSON and PairTeamFragment.Logo. It reads only the webp string and
 * throws through missingField when that key is absent, and toJson writes the single key back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import java.io.IOException

object WebpAdapter : Adapter<PairTeamFragment.Logo> {

    private val RESPONSE_NAMES = listOf("webp")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairTeamFragment.Logo {
        var webp: String? = null
        // Reads until selectName returns anything other than 0; a repeated webp key keeps the last
        // value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> webp = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PairTeamFragment.Logo(
            webp = webp ?: missingField(reader, "webp")
        )
    }

    /**
     * Emits a bare name/value pair, so the caller must open and close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairTeamFragment.Logo) {
        writer.name("webp")
        StringAdapter.toJson(writer, customScalarAdapters, value.webp)
    }
}
