/*
 * Decodes a HomeStat made of its __typename plus the fields of a fragment that
 * PlayerStatisticsAdapter reads from the same JSON object. fromJson makes two passes over that one
 * object: first for __typename, then, after rewinding, for the fragment. toJson writes both parts
 * into one flat object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.HomeStat
import com.valvorix.core.core_network.fragment.PlayerStatisticsAdapter

object TypenameFragmentAdapter24 : Adapter<HomeStat> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeStat {
        var __typename: String? = null

        // This first pass matches only __typename, and selectName moves past the fragment's
        // fields. That is why the reader must go back before the fragment adapter can see them.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        // rewind only works on a buffered reader, so this adapter depends on callers wrapping it
        // with obj(true). The fragment is parsed before the __typename check, so a fragment error
        // surfaces before missingField could throw.
        val getMatchTeamStatFragment = PlayerStatisticsAdapter.fromJson(reader, customScalarAdapters)
        return HomeStat(
            typename = __typename ?: missingField(reader, "__typename"),
            matchTeamStatFragment = getMatchTeamStatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeStat) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name is written before this call, so the fragment's fields go into the same JSON
        // object as __typename.
        PlayerStatisticsAdapter.toJson(writer, customScalarAdapters, value.matchTeamStatFragment)
    }
}
