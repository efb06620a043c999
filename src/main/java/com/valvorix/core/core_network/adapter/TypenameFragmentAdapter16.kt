/*
 * Reads and writes the StatMatch object of GetPlayerMatchStatInfoQuery, which pairs its __typename
 * with a fragment read from the same JSON object. fromJson first scans the object for __typename.
 * It then rewinds to the start of the object so MatchAdapter2 can read the fragment fields from
 * it. toJson writes __typename and then lets MatchAdapter2 add the fragment fields to the same
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery
import com.valvorix.core.core_network.fragment.MatchAdapter2

/**
 * @see [GetPlayerMatchStatInfoQuery.StatMatch]
 */
object TypenameFragmentAdapter16 : Adapter<com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.StatMatch> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.StatMatch {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind returns the reader to the start of this object. Without it, MatchAdapter2 would
        // begin where the __typename scan stopped and miss the keys already passed.
        reader.rewind()
        val playerMatchStatInfoFragment = MatchAdapter2.fromJson(reader, customScalarAdapters)
        return com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.StatMatch(
            __typename = typename ?: missingField(reader, "__typename"),
            playerMatchStatInfoFragment = playerMatchStatInfoFragment
        )
    }

    /**
     * toJson opens no nested object for the fragment, so its fields sit beside __typename, the
     * same flat shape that fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.StatMatch) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        MatchAdapter2.toJson(writer, customScalarAdapters, value.playerMatchStatInfoFragment)
    }
}
