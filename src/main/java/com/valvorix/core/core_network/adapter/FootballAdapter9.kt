/*
 * Converts the Stat object of GetMatchShortInfoQuery, which holds one required nested object,
 * football. That object is parsed and written through StatMatchAdapter3 wrapped by obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchShortInfoQuery
import java.io.IOException

internal object FootballAdapter9 : Adapter<GetMatchShortInfoQuery.Stat> {
    private val responseNames = listOf("football")

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchShortInfoQuery.Stat {
        // Nullable only as a placeholder while parsing. The field is required, and that is
        // enforced once the loop ends.
        var _football: GetMatchShortInfoQuery.Football? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // There is no nullable() wrapper, so a JSON null is not turned into a Kotlin null
                // here; obj() expects an object.
                0 -> _football = StatMatchAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the football key never appeared, missingField throws instead of returning a Stat.
        return GetMatchShortInfoQuery.Stat(
            football = _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchShortInfoQuery.Stat,
    ) {
        writer.name("football")
        StatMatchAdapter3.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
