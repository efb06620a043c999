package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagTournamentInfoFragmentAdapter : Adapter<TagTournamentInfoFragment> {
    private val RESPONSE_NAMES = listOf()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment {
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                else -> break
            }
        }

        return TagTournamentInfoFragment(
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment) {
    }
}
