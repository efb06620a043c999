/*
 * Reads and writes the single-key logo object of MatchSquadLineUpListFragment, whose only field,
 * main, is a required string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object MainFieldAdapter7 : Adapter<MatchSquadLineUpListFragment.Logo> {
    /**
     * selectName returns 0 only for main, and every other result ends the loop below.
     */
    private val RESPONSE_NAMES = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchSquadLineUpListFragment.Logo {
        var main: String? = null
        while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        }
        // An object without a main key, for example {}, leaves main null and is rejected here
        // instead of producing a Logo.
        main ?: missingField(reader, "main")
        return MatchSquadLineUpListFragment.Logo(
            main = main
        )
    }

    /**
     * Writes only the key and its value; beginning and ending the object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSquadLineUpListFragment.Logo) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }

}
