/*
 * Reads and writes a SportFragment that has no fields of its own.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.fragment.SportFragment

object SportFragmentAdapter_SportListAdapter : Adapter<SportFragment> {
    /**
     * With no names to match, selectName never returns a listed index, so the loop in fromJson
     * ends on its first call.
     */
    private val RESPONSE_NAMES = listOf<String>()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportFragment {
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                else -> break
            }
        }

        return SportFragment(
        )
    }

    /**
     * Nothing is written, since SportFragment carries no values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportFragment) {
    }
}
