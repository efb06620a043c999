/*
 * Reads and writes MatchTeamDetailFragment.Avatar as a JSON object with one required string,
 * "main".
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object MainFragmentAdapter4 : Adapter<MatchTeamDetailFragment.Avatar> {

    private val NAMES: List<String> = listOf<String>("main")

    @Throws(exceptionClasses = [java.io.IOException::class])
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamDetailFragment.Avatar {
        var main: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the "main" key never appears, main stays null and missingField fails the read instead
        // of building an Avatar. For {"main":"x"}, the result is Avatar(main = "x").
        return MatchTeamDetailFragment.Avatar(
                main = main ?: missingField(reader, "main")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamDetailFragment.Avatar) {
        // Only the key and its value are written here. The braces of the surrounding object come
        // from whoever calls toJson.
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
