/*
 * Converts MatchTeamLiteDataFragment.Logo, a one-field object with a required string main, to and
 * from JSON.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object MainFieldAdapter5 : Adapter<MatchTeamLiteDataFragment.Logo> {
    private val NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamLiteDataFragment.Logo {
        // This is nullable only while reading, because Logo's field is non-null and the check
        // below decides whether the object is valid.
        var main: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                // StringAdapter is the non-null variant, so it does not accept a JSON null as a
                // value here.
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If main never appeared, missingField throws instead of building a Logo, so parsing the
        // enclosing response fails at this point.
        return MatchTeamLiteDataFragment.Logo(
            main = main ?: missingField(reader, "main")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamLiteDataFragment.Logo
    ) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
