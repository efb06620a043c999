/*
 * Reads a TournamentInfoFragment from a JSON object without taking any field from it, and writes
 * nothing for one.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TournamentInfoFragmentAdapter : Adapter<TournamentInfoFragment> {
    private val RESPONSE_NAMES = listOf<String>()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentInfoFragment {
        while (true) {
            // With an empty name list no key can match, so the loop ends on the first selectName
            // call and an empty TournamentInfoFragment is built.
            when (reader.selectName(RESPONSE_NAMES)) {
                else -> break
            }
        }

        return TournamentInfoFragment(
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentInfoFragment) {
    }
}
